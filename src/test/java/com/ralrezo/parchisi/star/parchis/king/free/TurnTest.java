/*
 * Taps each seat's dice group through Play and reads the two faces from their texture names. After
 * every roll it checks that only the seat in turn shows its dice, arrow and border and takes
 * touches. A roll with a 5, or a third double in a row, abandons that game for a fresh one.
 */
package com.ralrezo.parchisi.star.parchis.king.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dices.MyDice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Whose dice are shown and how the turn passes. The dice are random, so a game whose
 * roll brings a token out (a 5) is started again.
 */
@RunWith(RobolectricTestRunner.class)
public class TurnTest {

    /**
     * Seat order for each player count: index i holds the colours of an (i+2)-player game, seat 0
     * first.
     */
    private static final String[][] SEATS = {{"red", "yellow"}, {"red", "green", "yellow"},
            {"red", "green", "yellow", "blue"}};

    private static Group group(String colour) {
        MyDice dice = MyDice.dice;
        switch (colour) {
            case "red": return dice.redGroup;
            case "green": return dice.greenGroup;
            case "yellow": return dice.yellowGroup;
            default: return dice.blueGroup;
        }
    }

    private static Image[] marks(String colour) {
        MyDice dice = MyDice.dice;
        switch (colour) {
            case "red": return new Image[]{dice.redArrow, dice.redBorder};
            case "green": return new Image[]{dice.greenArrow, dice.greenBorder};
            case "yellow": return new Image[]{dice.yellowArrow, dice.yellowBorder};
            default: return new Image[]{dice.blueArrow, dice.blueBorder};
        }
    }

    private static void assertOnlySeatShown(String[] seats, int seat) {
        assertEquals(seat, PlayScreen.playerTurn);
        for (int i = 0; i < seats.length; i++) {
            boolean shown = i == seat;
            assertEquals(seats[i], shown, group(seats[i]).isVisible());
            for (Image mark : marks(seats[i]))
                assertEquals(seats[i], shown, mark.isVisible());
        }
        // Only the seat in turn is checked for touch; the hidden seats' touchable state is not
        // asserted.
        assertEquals(Touchable.enabled, group(seats[seat]).getTouchable());
    }

    private static boolean bringsTokenOut(int[] dice) {
        return dice[0] == 5 || dice[1] == 5 || dice[0] + dice[1] == 5;
    }

    @Test
    public void vsComputerPitsRedAgainstTheYellowRobotThatRollsByItself() throws Exception {
        Play play = Play.atMenu();
        play.device.tap(360, 448);
        play.device.seconds(0.3f);
        assertTrue(play.screen() instanceof PlayScreen);
        assertEquals(2, PlayScreen.noOfPlayers);
        assertFalse(MainScreen.humanStatus);
        // The robot's seat is labelled with the computer text, not the second player's.
        assertTrue(Play.textures(PlayScreen.gameStage.getRoot()).contains("textcomputer.png"));
        assertFalse(Play.textures(PlayScreen.gameStage.getRoot()).contains("textp2.png"));
        assertOnlySeatShown(SEATS[0], 0);

        // Red rolls until the turn passes: a double lets red roll again, a roll with a 5 starts a
        // new game, and 200 attempts bound the loop.
        for (int attempt = 0; PlayScreen.playerTurn == 0; attempt++) {
            assertTrue(attempt < 200);
            play.tap(MyDice.dice.redGroup);
            if (bringsTokenOut(Play.dice(MyDice.dice.redGroup)))
                play.newGame(2, false);
        }
        assertOnlySeatShown(SEATS[0], 1);
        // 1.7 s is ceil(1.7/0.033) = 52 frames, about 1716 ms, and the robot has not rolled yet; 7
        // more frames, about 231 ms, show both its faces at 1 or above.
        play.device.seconds(1.7f);
        assertArrayEquals(new int[]{0, 0}, Play.dice(MyDice.dice.yellowGroup));
        play.device.seconds(0.2f);
        int[] robotRoll = Play.dice(MyDice.dice.yellowGroup);
        assertTrue(robotRoll[0] >= 1 && robotRoll[1] >= 1);
    }

    @Test
    public void aRollPassesTheTurnSeatBySeatAndADoubleKeepsIt() throws Exception {
        Play play = new Play();
        // The two flags persist across restarts, so the round and the kept double may come from
        // different games of the same size.
        for (String[] seats : SEATS) {
            boolean roundDone = false, doubleKept = false;
            for (int attempt = 0; !(roundDone && doubleKept); attempt++) {
                assertTrue(attempt < 400);
                play.newGame(seats.length, true);
                assertOnlySeatShown(seats, 0);
                int seat = 0, doubles = 0;
                while (true) {
                    Group dice = group(seats[seat]);
                    play.tap(dice);
                    int[] roll = Play.dice(dice);
                    // The && makes doubles count only doubles, so the count is already raised when
                    // the next check sees the same double.
                    if (bringsTokenOut(roll) || roll[0] == roll[1] && ++doubles == 3)
                        break;
                    if (roll[0] == roll[1]) {
                        doubleKept = true;
                    } else {
                        // Example with two seats: 3,4 passes from red to yellow, 2,2 keeps yellow,
                        // and 6,1 passes back to red and finishes the round.
                        seat = (seat + 1) % seats.length;
                        doubles = 0;
                    }
                    assertOnlySeatShown(seats, seat);
                    if (seat == 0) {
                        roundDone = true;
                        break;
                    }
                }
            }
        }
    }
}
