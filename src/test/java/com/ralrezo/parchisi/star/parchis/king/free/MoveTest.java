/*
 * Plays two-player games through Play's helpers to check token rules: leaving the nest, picking a
 * die, captures, reaching home, blockades and the double rules. Play places tokens and sets dice
 * by hand, or rolls real dice, and reads back circles, labels and banners from PlayScreen's static
 * groups. Each token has its own numbered path, so Play.cellOn converts between colours when a
 * square is shared. assertAt checks the logical cell and the image position together.
 */
package com.ralrezo.parchisi.star.parchis.king.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dices.MyDice;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tokens.PlayersDetails;

/** Tokens leave the nest, are picked, walk, capture, reach home, block and are punished. */
@RunWith(RobolectricTestRunner.class)
public class MoveTest {

    private static void assertAt(HashMap<Integer, PlayersDetails> tokens, int id, int cell) {
        PlayersDetails token = tokens.get(id);
        assertEquals(cell, token.getTokenCurrentCell());
        // Each token has its own path list indexed by cell, so a cell number means a square along
        // that token's path.
        Vector2 position = token.getPathForEachTokenArrayList().get(cell).getPosition();
        assertEquals(position.x, token.getTokenImage().getX(), 0.01f);
        assertEquals(position.y, token.getTokenImage().getY(), 0.01f);
    }

    @Test
    public void aFiveOnEitherDieOrTheSumBringsATokenOut() throws Exception {
        Play play = new Play();
        play.newGame(2, true);
        HashMap<Integer, PlayersDetails> red = Play.tokens("red");
        // With 5 and 3, the 5 takes token 0 out to cell 1 while the others stay in the nest.
        Play.roll(red, 5, 3);
        play.device.seconds(0.8f);
        assertFalse(red.get(0).isInNest());
        assertAt(red, 0, 1);
        assertEquals(1, Play.count(red, 1));
        assertTrue(red.get(1).isInNest());
        // the 5 is used up; the 3 is offered to the token that came out
        assertEquals(new Vector2(0, 3), red.get(0).getPlayerDicesNum());
        assertNotNull(Play.circle(0));
        assertEquals("3", Play.texts(PlayScreen.labelGroup).get(0));

        play.newGame(2, true);
        red = Play.tokens("red");
        // With 2 and 3 the sum makes 5, so a token comes out, both dice are spent and the turn
        // passes.
        Play.roll(red, 2, 3);
        play.device.seconds(0.8f);
        assertAt(red, 0, 1);
        assertEquals(1, PlayScreen.playerTurn);
    }

    @Test
    public void aTokenWithTwoMovesOffersTheChooserAndWalksByThePickedDie() throws Exception {
        Play play = new Play();
        play.newGame(2, true);
        HashMap<Integer, PlayersDetails> red = Play.tokens("red");
        Play.place(red, 0, 10);
        Play.roll(red, 3, 4);
        play.tap(Play.circle(0));
        Group chooser = PlayScreen.diceLabelGroup;
        // With two playable dice, tapping the token shows a chooser of three children; its third
        // child is labelled with the second die.
        assertEquals(3, chooser.getChildren().size);
        assertEquals("4", Play.texts((Group) chooser.getChildren().get(2)).get(0));

        play.tap(chooser.getChildren().get(2));
        play.device.seconds(1f);
        // The picked 4 takes the token from cell 10 to 14, leaving the 3 to play.
        assertAt(red, 0, 14);
        assertEquals(0, Play.count(red, 10));
        assertEquals(1, Play.count(red, 14));
        assertEquals(new Vector2(3, 0), red.get(0).getPlayerDicesNum());
        assertNotNull(Play.circle(0));
        assertEquals("3", Play.texts(PlayScreen.labelGroup).get(0));
    }

    @Test
    public void landingOnAnOpponentSendsItHomeAndOffersTwentyMoves() throws Exception {
        Play play = new Play();
        play.newGame(2, true);
        HashMap<Integer, PlayersDetails> red = Play.tokens("red"), yellow = Play.tokens("yellow");
        Play.place(red, 0, 10);
        // Yellow's own cell number for the square red calls 14.
        int yellowCell = Play.cellOn(yellow, red, 14);
        Play.place(yellow, 2, yellowCell);
        Play.roll(red, 4, 6);
        play.tap(Play.circle(0));
        // Child 1 is the first die's option here: 10 + 4 lands on 14, where yellow stands.
        play.tap(PlayScreen.diceLabelGroup.getChildren().get(1));
        play.device.seconds(3f);
        assertAt(red, 0, 14);
        assertTrue(yellow.get(2).isInNest());
        // The captured yellow token is back in its nest at cell 0.
        assertAt(yellow, 2, 0);
        assertEquals(1, Play.count(red, 14));
        assertTrue(red.get(0).isCutRewardMove());
        assertTrue(Play.texts(PlayScreen.rewardMovesTokenGroup).contains("+20"));
        assertTrue(Play.texts(PlayScreen.textShadowGroup).get(0).startsWith("red gets 20 reward moves"));
    }

    @Test
    public void reachingCellSeventyTwoOffersTenMoves() throws Exception {
        Play play = new Play();
        play.newGame(2, true);
        HashMap<Integer, PlayersDetails> red = Play.tokens("red");
        Play.place(red, 0, 68);
        Play.place(red, 1, 20);
        Play.roll(red, 4, 6);
        // 68 + 6 is past home, so only the 4 is offered and no chooser is needed
        play.tap(Play.circle(0));
        play.device.seconds(1.5f);
        assertTrue(red.get(0).isInHome());
        assertAt(red, 0, 72);
        // The reward goes to token 1, the other red token on the board, since token 0 is home.
        assertTrue(red.get(1).isHomeRewardMove());
        assertTrue(Play.texts(PlayScreen.rewardMovesTokenGroup).contains("+10"));
        assertTrue(Play.texts(PlayScreen.textShadowGroup).get(0).startsWith("red gets 10 reward moves"));

        // the banner goes after its four seconds, and its texture with it
        Texture banner = Play.textureOf((Image) PlayScreen.textShadowGroup.getChildren().first());
        // Four seconds after it appears, the banner group is emptied and its texture disposed.
        play.device.seconds(4.1f);
        assertFalse(PlayScreen.textShadowGroup.hasChildren());
        assertEquals(0, banner.getTextureObjectHandle());
    }

    @Test
    public void aBlockadeStopsTokensFromPassing() throws Exception {
        Play play = new Play();
        play.newGame(2, true);
        HashMap<Integer, PlayersDetails> red = Play.tokens("red"), yellow = Play.tokens("yellow");
        Play.place(red, 0, 10);
        int pair = Play.cellOn(yellow, red, 12);
        Play.place(yellow, 0, pair);
        Play.place(yellow, 1, pair);
        // Play.count reports 2 for red's cell 12, where only the yellow pair stands.
        assertEquals(2, Play.count(red, 12));
        assertNotNull(PlayScreen.blockadeBlackBg.findActor("yellow" + 12));

        Play.roll(red, 1, 3);
        assertNotNull(Play.circle(0));
        // Only the 1 is offered: 10 + 1 = 11 stays short of the pair, while 10 + 3 would pass it.
        assertEquals(new Vector2(1, 0), red.get(0).getOnOffDicesNum());
        assertEquals(1, Play.texts(PlayScreen.labelGroup).size());

        // neither die gets past the pair: the turn passes
        play.newGame(2, true);
        red = Play.tokens("red");
        yellow = Play.tokens("yellow");
        Play.place(red, 0, 10);
        Play.place(yellow, 0, pair);
        Play.place(yellow, 1, pair);
        // 10 + 2 lands on the pair and 10 + 4 passes it, so neither is allowed and no token is
        // offered.
        Play.roll(red, 2, 4);
        assertNull(Play.circle(0));
        assertEquals(1, PlayScreen.playerTurn);
    }

    /** Red rolls on fresh games laid out by setUp until the dice show a double. */
    private static int[] redRollsADouble(Play play, Runnable setUp) {
        // Each attempt starts a fresh game so setUp's layout holds for the roll. Real dice are
        // used, so the loop may need many tries and gives up after 300.
        for (int attempt = 0; attempt < 300; attempt++) {
            play.newGame(2, true);
            setUp.run();
            play.tap(MyDice.dice.redGroup);
            int[] roll = Play.dice(MyDice.dice.redGroup);
            if (roll[0] == roll[1])
                return roll;
        }
        throw new AssertionError("no double in 300 rolls");
    }

    @Test
    public void aDoubleForcesABlockadeOpen() throws Exception {
        Play play = new Play();
        int[] roll = redRollsADouble(play, () -> {
            HashMap<Integer, PlayersDetails> red = Play.tokens("red");
            Play.place(red, 0, 10);
            // Tokens 0 and 1 together form red's own blockade on cell 10.
            Play.place(red, 1, 10);
            Play.place(red, 2, 30);
            Play.place(red, 3, 40);
        });
        HashMap<Integer, PlayersDetails> red = Play.tokens("red");
        assertTrue(Play.texts(PlayScreen.textShadowGroup).get(0).startsWith("red rolled double and is forced"));
        // The walk takes 0.2 s per cell plus 0.3 s; a double of 3 waits 0.9 s.
        play.device.seconds(0.2f * roll[0] + 0.3f);
        assertAt(red, 0, 10 + roll[0]);
        assertAt(red, 1, 10);
        assertEquals(1, Play.count(red, 10));
        assertNull(PlayScreen.blockadeBlackBg.findActor("red10"));
        // the second die is played after it
        assertEquals(new Vector2(0, roll[1]), red.get(0).getPlayerDicesNum());
        // Once the blockade opens, red keeps the turn and the second die waits to be played.
        assertTrue(PlayScreen.tokenBgGroup.hasChildren());
        assertEquals(0, PlayScreen.playerTurn);
    }

    @Test
    public void aThirdDoubleSendsTheMostAdvancedTokenBack() throws Exception {
        Play play = new Play();
        redRollsADouble(play, () -> {
            HashMap<Integer, PlayersDetails> red = Play.tokens("red");
            Play.place(red, 0, 12);
            Play.place(red, 1, 30);
            for (int k = 0; k < 4; k++)
                red.get(k).setDicesSameNumberCounter(2);
        });
        HashMap<Integer, PlayersDetails> red = Play.tokens("red");
        assertTrue(Play.texts(PlayScreen.textShadowGroup).get(0).startsWith("red punished for rolling 3"));
        play.device.seconds(1.5f);
        // Token 1 at cell 30 is further along than token 0 at 12, so it is the one sent back.
        assertTrue(red.get(1).isInNest());
        assertAt(red, 1, 0);
        assertEquals(0, Play.count(red, 30));
        assertAt(red, 0, 12);
        assertEquals(1, PlayScreen.playerTurn);
        // The turn passes to player 1 and the double counter starts again from 0.
        assertEquals(0, red.get(0).getDicesSameNumberCounter());
    }
}
