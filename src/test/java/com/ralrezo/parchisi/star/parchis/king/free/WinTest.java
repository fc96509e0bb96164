/*
 * Each test puts three tokens of one colour home and the last at 70, then rolls 2 and 4 so the 2
 * can take it to 72. It then reads the panel on top of the game stage and taps one of its buttons
 * in world coordinates.
 */
package com.ralrezo.parchisi.star.parchis.king.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tokens.PlayersDetails;

/** The fourth token home ends the game with the result panel; lobby and replay leave it. */
@RunWith(RobolectricTestRunner.class)
public class WinTest {

    private static void threeHomeOneAtSeventy(HashMap<Integer, PlayersDetails> tokens) {
        for (int k = 1; k < 4; k++)
            Play.place(tokens, k, 72);
        Play.place(tokens, 0, 70);
    }

    /** The result panel's words and the button at its place (lobby at 135, replay at 385). */
    private static Group resultPanel(String... words) {
        Group panel = Play.top(PlayScreen.gameStage);
        // Order matters: labels are listed depth first in child order.
        assertEquals(Arrays.asList(words), Play.texts(panel));
        return panel;
    }

    @Test
    public void theLastRedTokenHomeWinsAndLobbyGoesToTheMenu() throws Exception {
        Play play = new Play();
        play.newGame(2, true);
        threeHomeOneAtSeventy(Play.tokens("red"));
        // Red is human, so the move waits for the tap on token 0's circle.
        Play.roll(Play.tokens("red"), 2, 4);
        play.tap(Play.circle(0));
        play.device.seconds(0.6f);
        Group panel = resultPanel("WINNER", "RED");
        assertTrue(Play.textures(panel).contains("panel/result/red_color_pawn_result.png"));

        play.device.tap(235, 509);
        play.device.seconds(0.3f);
        assertTrue(play.screen() instanceof MainScreen);
    }

    @Test
    public void theRobotWinsAsComputerAndReplayStartsANewGame() throws Exception {
        Play play = new Play();
        play.newGame(2, false);
        // Handing the turn to yellow lets the robot pick and walk token 0 by itself, with no tap.
        PlayScreen.playerTurn = 1;
        threeHomeOneAtSeventy(Play.tokens("yellow"));
        // Kept to prove that replay builds a new screen rather than reusing this one.
        Object finished = play.screen();
        Play.roll(Play.tokens("yellow"), 2, 4);
        play.device.seconds(0.6f);
        Group panel = resultPanel("WINNER", "COMPUTER");
        assertTrue(Play.textures(panel).contains("panel/result/yellow_color_pawn_result.png"));

        play.device.tap(485, 509);
        play.device.seconds(0.3f);
        assertTrue(play.screen() instanceof PlayScreen);
        assertNotSame(finished, play.screen());
        assertEquals(0, PlayScreen.playerTurn);
        // Replay also resets the tokens: yellow's winning token is back in its nest.
        assertTrue(Play.tokens("yellow").get(0).isInNest());
    }
}
