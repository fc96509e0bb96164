/*
 * Passes the turn to the next seat of a dice board game and clears the same-number counter on
 * every token of the seat that just played. playerTurnTransfer reads and writes the shared static
 * PlayScreen.playerTurn and PlayScreen.noOfPlayers and reads token state from
 * TokenHashMap.playersTokenHashMap, so it must run after the outgoing seat has finished and before
 * the next seat acts. With two seats it hands over at once and may queue an automatic yellow move
 * through robotYellowListener. With three or four seats it searches forward for the first seat
 * whose color is still in play. robotYellowListener does not act at once: it queues a delayed
 * scene2d action on MyDice.dice.yellowGroup that fires later, while the stage acts.
 */
package tokens;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.ralrezo.parchisi.star.parchis.king.free.MainScreen;
import com.ralrezo.parchisi.star.parchis.king.free.PlayScreen;

import dices.MyDice;

/**
 * Holds no fields; every call works only on static state in PlayScreen, MainScreen, TokenHashMap
 * and MyDice, so separate instances behave the same.
 */
public class TurnTransfer {


    /**
     * Resets the outgoing seat's counters first and then moves PlayScreen.playerTurn forward; when
     * noOfPlayers is not 2, 3 or 4, or no candidate seat qualifies, playerTurn keeps its old
     * value.
     */
    public void playerTurnTransfer() {

        // Maps the outgoing seat number to its color: 0 is red, 2 yellow, 3 blue, and 1 is yellow
        // with two players but green otherwise, matching the seat orders red-yellow for two seats
        // and red-green-yellow-blue for more.
        switch (PlayScreen.playerTurn) {
            case 0:
                for (int i = 0; i < 4; i++) {
                    // Each color has four token entries, indexes 0 to 3, and all four are cleared
                    // so this color's same-number count starts from zero the next time it plays.
                    TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).setDicesSameNumberCounter(0);
                }
                break;
            case 1:
                if (PlayScreen.noOfPlayers == 2) {
                    for (int i = 0; i < 4; i++) {
                        TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).setDicesSameNumberCounter(0);
                    }
                } else {
                    for (int i = 0; i < 4; i++) {
                        TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).setDicesSameNumberCounter(0);
                    }
                }
                break;
            case 2:
                for (int i = 0; i < 4; i++) {
                    TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).setDicesSameNumberCounter(0);
                }
                break;
            case 3:
                for (int i = 0; i < 4; i++) {
                    TokenHashMap.playersTokenHashMap.blueTokenDetails.get(i).setDicesSameNumberCounter(0);
                }
                break;
            // Any other seat value resets nothing but still continues to the turn computation
            // below.
            default:
                break;
        }

        // Plain rotation to the next seat, e.g. playerTurn 3 with four players gives (3+1)%4 = 0;
        // a noOfPlayers of 0 makes this modulo throw ArithmeticException before any branch runs.
        int turn = (PlayScreen.playerTurn + 1) % PlayScreen.noOfPlayers;

        //Turn Distribution TW, TH, and FP
        if (PlayScreen.noOfPlayers == 2) {
            // With two seats no token state is checked, so the turn alternates 0, 1, 0 regardless
            // of which tokens are active or home.
            PlayScreen.playerTurn = turn;
            // Only this two-seat branch schedules the automatic move; robotYellowListener itself
            // does nothing unless the new seat is 1 and MainScreen.humanStatus is false.
            robotYellowListener(1.8f);
        } else if (PlayScreen.noOfPlayers == 3) {

            // With three seats (red 0, green 1, yellow 2) a color counts as in play when its token
            // 0 is active and not all four of its tokens report isInHome; the next seat is tried
            // first, then the one after it. Example: playerTurn 2 gives turn 0, so red is checked
            // and playerTurn becomes (2+1)%3 = 0, or, if red is out, a playable green gives
            // (2+2)%3 = 1.
            if (turn == 0) {
                if (TokenHashMap.playersTokenHashMap.redTokenDetails.get(0).isActive() && !(
                        TokenHashMap.playersTokenHashMap.redTokenDetails.get(0).isInHome()
                                && TokenHashMap.playersTokenHashMap.redTokenDetails.get(1).isInHome()
                                && TokenHashMap.playersTokenHashMap.redTokenDetails.get(2).isInHome()
                                && TokenHashMap.playersTokenHashMap.redTokenDetails.get(3).isInHome())) {
                    // The offset is added to the outgoing seat, not to turn, so +1 lands on the
                    // seat just checked and +2 on the seat after it.
                    PlayScreen.playerTurn = (PlayScreen.playerTurn + 1) % PlayScreen.noOfPlayers;
                } else if (TokenHashMap.playersTokenHashMap.greenTokenDetails.get(0).isActive() && !(
                        TokenHashMap.playersTokenHashMap.greenTokenDetails.get(0).isInHome()
                                && TokenHashMap.playersTokenHashMap.greenTokenDetails.get(1).isInHome()
                                && TokenHashMap.playersTokenHashMap.greenTokenDetails.get(2).isInHome()
                                && TokenHashMap.playersTokenHashMap.greenTokenDetails.get(3).isInHome())) {
                    // When neither candidate qualifies no assignment happens and the outgoing seat
                    // keeps the turn; the outgoing seat itself is never tested, and blue is never
                    // consulted with three seats.
                    PlayScreen.playerTurn = (PlayScreen.playerTurn + 2) % PlayScreen.noOfPlayers;
                }
            } else if (turn == 1) {
                if (TokenHashMap.playersTokenHashMap.greenTokenDetails.get(0).isActive() && !(
                        TokenHashMap.playersTokenHashMap.greenTokenDetails.get(0).isInHome()
                                && TokenHashMap.playersTokenHashMap.greenTokenDetails.get(1).isInHome()
                                && TokenHashMap.playersTokenHashMap.greenTokenDetails.get(2).isInHome()
                                && TokenHashMap.playersTokenHashMap.greenTokenDetails.get(3).isInHome())) {
                    PlayScreen.playerTurn = (PlayScreen.playerTurn + 1) % PlayScreen.noOfPlayers;
                } else if (TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(0).isActive() && !(
                        TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(0).isInHome()
                                && TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(1).isInHome()
                                && TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(2).isInHome()
                                && TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(3).isInHome())) {
                    PlayScreen.playerTurn = (PlayScreen.playerTurn + 2) % PlayScreen.noOfPlayers;
                }

            } else if (turn == 2) {
                if (TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(0).isActive() && !(
                        TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(0).isInHome()
                                && TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(1).isInHome()
                                && TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(2).isInHome()
                                && TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(3).isInHome())) {
                    PlayScreen.playerTurn = (PlayScreen.playerTurn + 1) % PlayScreen.noOfPlayers;
                } else if (TokenHashMap.playersTokenHashMap.redTokenDetails.get(0).isActive() && !(
                        TokenHashMap.playersTokenHashMap.redTokenDetails.get(0).isInHome()
                                && TokenHashMap.playersTokenHashMap.redTokenDetails.get(1).isInHome()
                                && TokenHashMap.playersTokenHashMap.redTokenDetails.get(2).isInHome()
                                && TokenHashMap.playersTokenHashMap.redTokenDetails.get(3).isInHome())) {
                    PlayScreen.playerTurn = (PlayScreen.playerTurn + 2) % PlayScreen.noOfPlayers;
                }
            }

        } else if (PlayScreen.noOfPlayers == 4) {
            // With four seats up to three successors are tried in order with offsets 1, 2 and 3.
            // Example: playerTurn 3 gives turn 0; if red is out and green is in play, playerTurn
            // becomes (3+2)%4 = 1, and if green is out too a playable yellow gives (3+3)%4 = 2.
            if (turn == 0) {
                if (TokenHashMap.playersTokenHashMap.redTokenDetails.get(0).isActive() && !(
                        TokenHashMap.playersTokenHashMap.redTokenDetails.get(0).isInHome()
                                && TokenHashMap.playersTokenHashMap.redTokenDetails.get(1).isInHome()
                                && TokenHashMap.playersTokenHashMap.redTokenDetails.get(2).isInHome()
                                && TokenHashMap.playersTokenHashMap.redTokenDetails.get(3).isInHome())) {
                    PlayScreen.playerTurn = (PlayScreen.playerTurn + 1) % PlayScreen.noOfPlayers;
                } else if (TokenHashMap.playersTokenHashMap.greenTokenDetails.get(0).isActive() && !(
                        TokenHashMap.playersTokenHashMap.greenTokenDetails.get(0).isInHome()
                                && TokenHashMap.playersTokenHashMap.greenTokenDetails.get(1).isInHome()
                                && TokenHashMap.playersTokenHashMap.greenTokenDetails.get(2).isInHome()
                                && TokenHashMap.playersTokenHashMap.greenTokenDetails.get(3).isInHome())) {
                    PlayScreen.playerTurn = (PlayScreen.playerTurn + 2) % PlayScreen.noOfPlayers;
                } else if (TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(0).isActive() && !(
                        TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(0).isInHome()
                                && TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(1).isInHome()
                                && TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(2).isInHome()
                                && TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(3).isInHome())) {
                    // Only token 0 is asked isActive while the home test covers all four tokens,
                    // so a color whose token 0 is inactive is passed over whatever its other
                    // tokens report.
                    PlayScreen.playerTurn = (PlayScreen.playerTurn + 3) % PlayScreen.noOfPlayers;
                }

            } else if (turn == 1) {
                if (TokenHashMap.playersTokenHashMap.greenTokenDetails.get(0).isActive() && !(
                        TokenHashMap.playersTokenHashMap.greenTokenDetails.get(0).isInHome()
                                && TokenHashMap.playersTokenHashMap.greenTokenDetails.get(1).isInHome()
                                && TokenHashMap.playersTokenHashMap.greenTokenDetails.get(2).isInHome()
                                && TokenHashMap.playersTokenHashMap.greenTokenDetails.get(3).isInHome())) {
                    PlayScreen.playerTurn = (PlayScreen.playerTurn + 1) % PlayScreen.noOfPlayers;
                } else if (TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(0).isActive() && !(
                        TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(0).isInHome()
                                && TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(1).isInHome()
                                && TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(2).isInHome()
                                && TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(3).isInHome())) {
                    PlayScreen.playerTurn = (PlayScreen.playerTurn + 2) % PlayScreen.noOfPlayers;
                } else if (TokenHashMap.playersTokenHashMap.blueTokenDetails.get(0).isActive() && !(
                        TokenHashMap.playersTokenHashMap.blueTokenDetails.get(0).isInHome()
                                && TokenHashMap.playersTokenHashMap.blueTokenDetails.get(1).isInHome()
                                && TokenHashMap.playersTokenHashMap.blueTokenDetails.get(2).isInHome()
                                && TokenHashMap.playersTokenHashMap.blueTokenDetails.get(3).isInHome())) {
                    PlayScreen.playerTurn = (PlayScreen.playerTurn + 3) % PlayScreen.noOfPlayers;
                }

            } else if (turn == 2) {
                if (TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(0).isActive() && !(
                        TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(0).isInHome()
                                && TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(1).isInHome()
                                && TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(2).isInHome()
                                && TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(3).isInHome())) {
                    PlayScreen.playerTurn = (PlayScreen.playerTurn + 1) % PlayScreen.noOfPlayers;
                } else if (TokenHashMap.playersTokenHashMap.blueTokenDetails.get(0).isActive() && !(
                        TokenHashMap.playersTokenHashMap.blueTokenDetails.get(0).isInHome()
                                && TokenHashMap.playersTokenHashMap.blueTokenDetails.get(1).isInHome()
                                && TokenHashMap.playersTokenHashMap.blueTokenDetails.get(2).isInHome()
                                && TokenHashMap.playersTokenHashMap.blueTokenDetails.get(3).isInHome())) {
                    PlayScreen.playerTurn = (PlayScreen.playerTurn + 2) % PlayScreen.noOfPlayers;
                } else if (TokenHashMap.playersTokenHashMap.redTokenDetails.get(0).isActive() && !(
                        TokenHashMap.playersTokenHashMap.redTokenDetails.get(0).isInHome()
                                && TokenHashMap.playersTokenHashMap.redTokenDetails.get(1).isInHome()
                                && TokenHashMap.playersTokenHashMap.redTokenDetails.get(2).isInHome()
                                && TokenHashMap.playersTokenHashMap.redTokenDetails.get(3).isInHome())) {
                    PlayScreen.playerTurn = (PlayScreen.playerTurn + 3) % PlayScreen.noOfPlayers;
                }

            } else if (turn == 3) {
                if (TokenHashMap.playersTokenHashMap.blueTokenDetails.get(0).isActive() && !(
                        TokenHashMap.playersTokenHashMap.blueTokenDetails.get(0).isInHome()
                                && TokenHashMap.playersTokenHashMap.blueTokenDetails.get(1).isInHome()
                                && TokenHashMap.playersTokenHashMap.blueTokenDetails.get(2).isInHome()
                                && TokenHashMap.playersTokenHashMap.blueTokenDetails.get(3).isInHome())) {
                    PlayScreen.playerTurn = (PlayScreen.playerTurn + 1) % PlayScreen.noOfPlayers;
                } else if (TokenHashMap.playersTokenHashMap.redTokenDetails.get(0).isActive() && !(
                        TokenHashMap.playersTokenHashMap.redTokenDetails.get(0).isInHome()
                                && TokenHashMap.playersTokenHashMap.redTokenDetails.get(1).isInHome()
                                && TokenHashMap.playersTokenHashMap.redTokenDetails.get(2).isInHome()
                                && TokenHashMap.playersTokenHashMap.redTokenDetails.get(3).isInHome())) {
                    PlayScreen.playerTurn = (PlayScreen.playerTurn + 2) % PlayScreen.noOfPlayers;
                } else if (TokenHashMap.playersTokenHashMap.greenTokenDetails.get(0).isActive() && !(
                        TokenHashMap.playersTokenHashMap.greenTokenDetails.get(0).isInHome()
                                && TokenHashMap.playersTokenHashMap.greenTokenDetails.get(1).isInHome()
                                && TokenHashMap.playersTokenHashMap.greenTokenDetails.get(2).isInHome()
                                && TokenHashMap.playersTokenHashMap.greenTokenDetails.get(3).isInHome())) {
                    // Falling through all three checks leaves playerTurn unchanged, so the seat
                    // that just played holds the turn when every other color is out of play.
                    PlayScreen.playerTurn = (PlayScreen.playerTurn + 3) % PlayScreen.noOfPlayers;
                }

            }
        }
    }

    /**
     * Schedules yellowPlayerListener on the yellow group after delayTime seconds; scene2d counts
     * that delay only while the group's stage is acting, so the call waits as long as the stage is
     * not updated.
     */
    public void robotYellowListener(float delayTime) {
        // Both conditions are read when the action is queued, not when it fires, so a later change
        // to playerTurn or humanStatus during the delay does not cancel the queued call.
        if (!MainScreen.humanStatus && PlayScreen.playerTurn == 1) {
            // A SequenceAction runs its parts in order, so the Runnable starts only after the
            // delay finishes; every call adds a new action, so two calls within the delay queue
            // two yellowPlayerListener calls.
            MyDice.dice.yellowGroup.addAction(new SequenceAction(
                    Actions.delay(delayTime),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the thread that acts the stage and passes the fixed values
                            // 335f and 1020f together with the yellow dice actors, yellowDicesNum
                            // and yellowTokenDetails held by the static MyDice.dice instance.
                            MyDice.dice.yellowPlayerListener(335f, 1020f, MyDice.dice.yellowDice1, MyDice.dice.yellowDice2, MyDice.dice.yellowDicesNum, MyDice.dice.yellowTokenDetails);
                        }
                    })
            ));
        }
    }
}
