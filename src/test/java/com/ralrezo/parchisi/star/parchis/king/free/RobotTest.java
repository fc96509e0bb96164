/*
 * Each test seats red against the robot, gives yellow the turn, lays out tokens with Play.place
 * and rolls with Play.roll or a bonus, then reads the cells straight away, because the robot's
 * pick starts moving a token within that call.
 */
package com.ralrezo.parchisi.star.parchis.king.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tokens.PlayersDetails;
import tokens.TokenBonusMoves;

/**
 * On its turn the computer (yellow) picks the token to move: one that captures, else one that
 * reaches home, else the most advanced. The pick starts the token walking at once.
 */
@RunWith(RobolectricTestRunner.class)
public class RobotTest {

    private HashMap<Integer, PlayersDetails> red, yellow;

    /**
     * Seat 1 is yellow, and humanStatus false makes that seat the robot's.
     */
    private Play robotsTurn() throws Exception {
        Play play = new Play();
        play.newGame(2, false);
        PlayScreen.playerTurn = 1;
        red = Play.tokens("red");
        yellow = Play.tokens("yellow");
        return play;
    }

    @Test
    public void aCaptureComesBeforeReachingHome() throws Exception {
        Play play = robotsTurn();
        Play.place(yellow, 0, 68);
        Play.place(yellow, 1, 20);
        // A 4 takes yellow 1 from 20 onto red's square at 24, and the same 4 takes yellow 0 from
        // 68 home to 72.
        Play.place(red, 3, Play.cellOn(red, yellow, 24));
        Play.roll(yellow, 4, 6);
        // The first step is already taken, so 20 shows as 21.
        assertEquals(21, yellow.get(1).getTokenCurrentCell());
        assertEquals(68, yellow.get(0).getTokenCurrentCell());
        play.device.seconds(3f);
        assertTrue(red.get(3).isInNest());
    }

    @Test
    public void reachingHomeComesBeforeTheMostAdvancedToken() throws Exception {
        robotsTurn();
        Play.place(yellow, 0, 69);
        Play.place(yellow, 1, 66);
        // Only the 6 lands exactly on 72, from 66; 69 plus 2 or 6 misses it.
        Play.roll(yellow, 2, 6);
        assertEquals(67, yellow.get(1).getTokenCurrentCell());
        assertEquals(69, yellow.get(0).getTokenCurrentCell());
    }

    @Test
    public void otherwiseTheMostAdvancedTokenMoves() throws Exception {
        robotsTurn();
        Play.place(yellow, 0, 20);
        Play.place(yellow, 1, 40);
        // Neither token can capture or reach home with a 2 or a 4, so the one on the higher cell
        // moves.
        Play.roll(yellow, 2, 4);
        assertEquals(41, yellow.get(1).getTokenCurrentCell());
        assertEquals(20, yellow.get(0).getTokenCurrentCell());
    }

    @Test
    public void twentyRewardMovesGoToTheTokenThatCapturesWithThem() throws Exception {
        robotsTurn();
        Play.place(yellow, 0, 2);
        Play.place(yellow, 1, 8);
        Play.place(red, 0, Play.cellOn(red, yellow, 12));
        // With twenty moves, 8 reaches red 1 at 28, while 2 reaches only 22.
        Play.place(red, 1, Play.cellOn(red, yellow, 28));
        // both dice were used up by the capture that earned the bonus
        for (int k = 0; k < 4; k++)
            yellow.get(k).setPlayerDicesNum(new Vector2(0, 0));
        new TokenBonusMoves().putListenerForTwentyMoves(yellow);
        assertEquals(9, yellow.get(1).getTokenCurrentCell());
        assertEquals(2, yellow.get(0).getTokenCurrentCell());
    }
}
