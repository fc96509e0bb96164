/*
 * Takes a token out of its nest when a five is available (on either die or as the sum), slides it
 * onto its next path cell, and then resolves that cell: it either sends an occupant home, shares
 * the cell, or simply counts the token. It then uses up the die values spent and decides whether
 * to release again, let the player pick a token, re-arm the same colour's dice or pass the turn.
 * The four entries of tokenDetails share the player's dice values, and entry 0 stands in for the
 * whole player. All work after the slide runs later, inside the animation's final action.
 */
package tokens;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.ralrezo.parchisi.star.parchis.king.free.GameResource;
import com.ralrezo.parchisi.star.parchis.king.free.MainScreen;
import com.ralrezo.parchisi.star.parchis.king.free.PlayScreen;

import dices.DicesVisibleOnTurn;
import dices.MyDice;

import java.util.HashMap;

public class TokenMove {
    /**
     * The roll this move was made with. setDicesValues reads it, not the player's current values,
     * to decide which die to clear.
     */
    public Vector2 dicesNum;
    /**
     * Keyed 0 to 3. Entry 0's path is used for shared cell lookups (index 1 is the exit cell
     * checked for room), and entry 0's dice, colour and turn flag speak for the player.
     */
    public HashMap<Integer, PlayersDetails> tokenDetails;

    /**
     * Building the object runs the whole release at once. turnTransferOrNot relies on this to
     * chain a second release just by constructing a new instance.
     */
    public TokenMove(Vector2 dicesNum, HashMap<Integer, PlayersDetails> tokenDetails) {
        this.dicesNum = dicesNum;
        this.tokenDetails = tokenDetails;
        tokensOutFromNest();
    }

    public void tokensOutFromNest(){

        // Release needs a five, room on the exit cell (fewer than two tokens), and at least one
        // nested token. For example, (2,3) passes by its sum and (5,6) passes by x, while (2,4)
        // falls to the else branch.
        if (((dicesNum.x + dicesNum.y == 5) || (dicesNum.x == 5) || (dicesNum.y == 5))
                && (tokenDetails.get(0).getPathForEachTokenArrayList().get(1).getNoOfTokensPresentOnSpecificCell() < 2)
                && (tokenDetails.get(0).isInNest()
                || tokenDetails.get(1).isInNest()
                || tokenDetails.get(2).isInNest()
                || tokenDetails.get(3).isInNest())){

            int startIndex=0;
            // The cell-count part cannot change inside the loop, so this finds the lowest index
            // still in the nest. The outer test already proved one exists, so the scan stops below
            // 4.
            while (startIndex<4 && !(tokenDetails.get(startIndex).isInNest()
                    && tokenDetails.get(0).getPathForEachTokenArrayList().get(1).getNoOfTokensPresentOnSpecificCell() < 2)){
                startIndex++;
            }

            // Repeats the scan's condition for the token it found before moving it.
            if(tokenDetails.get(startIndex).isInNest()
                    && tokenDetails.get(0).getPathForEachTokenArrayList().get(1).getNoOfTokensPresentOnSpecificCell() < 2)
            {
                // Moves the token one cell forward along its own path. The new cell's position
                // becomes the slide target.
                tokenDetails.get(startIndex).setTokenCurrentCell(tokenDetails.get(startIndex).getTokenCurrentCell() + 1);
                float x = tokenDetails.get(startIndex).getPathForEachTokenArrayList().get(tokenDetails.get(startIndex).getTokenCurrentCell()).getPosition().x;
                float y = tokenDetails.get(startIndex).getPathForEachTokenArrayList().get(tokenDetails.get(startIndex).getTokenCurrentCell()).getPosition().y;

                // The anonymous Runnable can only capture a final local, so the index is copied.
                final int finalI=startIndex;

                // 0.5 s pause, 0.2 s slide, then the run block. The method returns before the
                // block runs, so cell counts and dice change only after the animation ends.
                tokenDetails.get(finalI).getTokenImage().addAction(new SequenceAction(Actions.delay((float) 0.5)
                     , Actions.moveTo(x, y, (float) 0.2), Actions.run(new Runnable() {
                             @Override
                             public void run() {
                                 if(MainScreen.soundStatus){
                                     GameResource.tokenMove.play(1.0f);
                                 }
                                 // The occupant count of the destination decides the outcome: one
                                 // occupant means a possible capture or a shared cell, and zero
                                 // means just counting this token.
                                 if(tokenDetails.get(finalI).getPathForEachTokenArrayList().get(tokenDetails.get(finalI).getTokenCurrentCell()).getNoOfTokensPresentOnSpecificCell() == 1){
                                     //to update cureent posistion of token and back to home for current sequence
                                     NumOfTokenUpdateOnCell cutTokenDetails = new NumOfTokenUpdateOnCell();
                                     // When checkTokenParent returns true, the occupant is
                                     // captured. cutTokenDetails then holds that token's map and
                                     // id, which are handed to moveBackToHome.
                                     if (cutTokenDetails.checkTokenParent(tokenDetails.get(0).getPathForEachTokenArrayList().get(tokenDetails.get(finalI).getTokenCurrentCell()).getCityId(),tokenDetails)){
                                         if(MainScreen.soundStatus) {
                                             GameResource.tokenCut.play(1.0f);
                                         }
                                         // The dice are cleared before moveBackToHome runs, so any
                                         // logic it triggers sees the reduced values.
                                         setDicesValues(finalI);
                                         new TokenBonusMoves().moveBackToHome(cutTokenDetails.tokenHashMapDetails, cutTokenDetails.tokenId, tokenDetails);
                                     }

                                     else {

                                         //agr same cheej kisi or player k same token hy to shift kr do
                                         new NumOfTokenUpdateOnCell().shiftPositionOfTokens(tokenDetails.get(0).getPathForEachTokenArrayList().get(tokenDetails.get(finalI).getTokenCurrentCell()).getCityId(),tokenDetails);

                                         // count this token on its new cell
                                         new NumOfTokenUpdateOnCell().numOfTokenIncrease(
                                                 tokenDetails.get(finalI).getPathForEachTokenArrayList().get(tokenDetails.get(finalI).getTokenCurrentCell()).getCityId(), 1);

                                         // The dice are cleared before the follow-up decision,
                                         // which reads the player's remaining values.
                                         setDicesValues(finalI);
                                         turnTransferOrNot();
                                     }

                                 }else if (tokenDetails.get(finalI).getPathForEachTokenArrayList().get(tokenDetails.get(finalI).getTokenCurrentCell()).getNoOfTokensPresentOnSpecificCell() == 0) {
                                     // Empty cell: only the count goes up, then the same clean-up
                                     // and decision run as in the sharing branch.
                                     new NumOfTokenUpdateOnCell().numOfTokenIncrease(
                                             tokenDetails.get(finalI).getPathForEachTokenArrayList().get(tokenDetails.get(finalI).getTokenCurrentCell()).getCityId(), 1);
                                     setDicesValues(finalI);
                                     turnTransferOrNot();
                                 }
                             }
                         }))
                 );

            }
            }
        else {
            // No release is possible here. If every token is still nested, nothing can move, so
            // the player either loses the turn or gets the dice back.
            if (tokenDetails.get(0).isInNest()
                    && tokenDetails.get(1).isInNest()
                    && tokenDetails.get(2).isInNest()
                    && tokenDetails.get(3).isInNest()) {
                // The turn flag on entry 0 chooses between passing play on and re-arming this
                // colour's dice.
                if (tokenDetails.get(0).isTurnTransfer()) {
                    new TurnTransfer().playerTurnTransfer();
                    new DicesVisibleOnTurn().dicesVisibleWhenItsTurn(PlayScreen.noOfPlayers, PlayScreen.playerTurn);
                } else {
                    // The colour string picks which dice group to show and make touchable. Yellow
                    // also schedules robotYellowListener with 1.8f, and an unknown colour does
                    // nothing.
                    if (tokenDetails.get(0).getTokenParent().equals("red")) {
                        MyDice.dice.redArrow.setVisible(true);
                        MyDice.dice.redBorder.setVisible(true);
                        MyDice.dice.redGroup.setTouchable(Touchable.enabled);
                    } else if (tokenDetails.get(0).getTokenParent().equals("green")) {
                        MyDice.dice.greenArrow.setVisible(true);
                        MyDice.dice.greenBorder.setVisible(true);
                        MyDice.dice.greenGroup.setTouchable(Touchable.enabled);
                    } else if (tokenDetails.get(0).getTokenParent().equals("yellow")) {
                        MyDice.dice.yellowArrow.setVisible(true);
                        MyDice.dice.yellowBorder.setVisible(true);
                        MyDice.dice.yellowGroup.setTouchable(Touchable.enabled);
                        new TurnTransfer().robotYellowListener(1.8f);
                    } else if (tokenDetails.get(0).getTokenParent().equals("blue")) {
                        MyDice.dice.blueArrow.setVisible(true);
                        MyDice.dice.blueBorder.setVisible(true);
                        MyDice.dice.blueGroup.setTouchable(Touchable.enabled);
                    }
                }
            } else {
                // At least one token is already on the board, so the player picks which token
                // spends the roll.
                new TokenLogicalPart().putListenerOnTokens(tokenDetails);
            }
        }

    }
    /**
     * Runs after a release has cleared the used die. For a roll of (5,5), the first release clears
     * x, leaving (0,5). Since y is 5 and the exit has room, a new TokenMove releases a second
     * token and clears y, leaving (0,0). The next call then falls to the else branch.
     */
    public void turnTransferOrNot() {

        if(tokenDetails.get(0).getPlayerDicesNum().x>0 || tokenDetails.get(0).getPlayerDicesNum().y>0){
            // Only a single leftover five triggers another release. Other leftovers go to token
            // selection.
            if (((tokenDetails.get(0).getPlayerDicesNum().x==5) || (tokenDetails.get(0).getPlayerDicesNum().y==5)) && (tokenDetails.get(0).getPathForEachTokenArrayList().get(1).getNoOfTokensPresentOnSpecificCell()<2)) {
                new TokenMove(tokenDetails.get(0).getPlayerDicesNum(),tokenDetails);
            } else {
                new TokenLogicalPart().putListenerOnTokens(tokenDetails);
            }
        } else {
            // Both dice are spent. With the turn flag set, play moves to the next player and their
            // dice are shown. Otherwise this colour's dice are re-armed below.
            if (tokenDetails.get(0).isTurnTransfer() && (tokenDetails.get(0).getPlayerDicesNum().x == 0 && tokenDetails.get(0).getPlayerDicesNum().y == 0)) {
                new TurnTransfer().playerTurnTransfer();
                new DicesVisibleOnTurn().dicesVisibleWhenItsTurn(PlayScreen.noOfPlayers, PlayScreen.playerTurn);
            } else {

                // Same colour dispatch as in tokensOutFromNest, including the yellow robot
                // listener.
                if (tokenDetails.get(0).getTokenParent().equals("red")) {
                    MyDice.dice.redArrow.setVisible(true);
                    MyDice.dice.redBorder.setVisible(true);
                    MyDice.dice.redGroup.setTouchable(Touchable.enabled);
                } else if (tokenDetails.get(0).getTokenParent().equals("green")) {
                    MyDice.dice.greenArrow.setVisible(true);
                    MyDice.dice.greenBorder.setVisible(true);
                    MyDice.dice.greenGroup.setTouchable(Touchable.enabled);
                } else if (tokenDetails.get(0).getTokenParent().equals("yellow")) {
                    MyDice.dice.yellowArrow.setVisible(true);
                    MyDice.dice.yellowBorder.setVisible(true);
                    MyDice.dice.yellowGroup.setTouchable(Touchable.enabled);
                    new TurnTransfer().robotYellowListener(1.8f);
                } else if (tokenDetails.get(0).getTokenParent().equals("blue")) {
                    MyDice.dice.blueArrow.setVisible(true);
                    MyDice.dice.blueBorder.setVisible(true);
                    MyDice.dice.blueGroup.setTouchable(Touchable.enabled);
                }
            }
        }
    }

    /**
     * Marks the moved token as out of the nest, then clears the die that was spent in all four
     * entries so they stay identical. x is checked first, so (5,5) clears only x. A sum such as
     * (1,4) clears both dice to (0,0).
     */
    public void setDicesValues(int index) {
        tokenDetails.get(index).setInNest(false);
        // Because this reads the construction roll, a chained instance built with (0,5) skips this
        // branch and clears y instead.
        if (dicesNum.x == 5) {
            tokenDetails.get(0).setPlayerDicesNum(new Vector2(0,tokenDetails.get(0).getPlayerDicesNum().y));
            tokenDetails.get(1).setPlayerDicesNum(new Vector2(0,tokenDetails.get(1).getPlayerDicesNum().y));
            tokenDetails.get(2).setPlayerDicesNum(new Vector2(0,tokenDetails.get(2).getPlayerDicesNum().y));
            tokenDetails.get(3).setPlayerDicesNum(new Vector2(0,tokenDetails.get(3).getPlayerDicesNum().y));

        } else if (dicesNum.y == 5) {
            tokenDetails.get(0).setPlayerDicesNum(new Vector2(tokenDetails.get(0).getPlayerDicesNum().x, 0));
            tokenDetails.get(1).setPlayerDicesNum(new Vector2(tokenDetails.get(1).getPlayerDicesNum().x, 0));
            tokenDetails.get(2).setPlayerDicesNum(new Vector2(tokenDetails.get(2).getPlayerDicesNum().x, 0));
            tokenDetails.get(3).setPlayerDicesNum(new Vector2(tokenDetails.get(3).getPlayerDicesNum().x, 0));
        } else if (dicesNum.x + dicesNum.y == 5) {
            tokenDetails.get(0).setPlayerDicesNum(new Vector2(0, 0));
            tokenDetails.get(1).setPlayerDicesNum(new Vector2(0, 0));
            tokenDetails.get(2).setPlayerDicesNum(new Vector2(0, 0));
            tokenDetails.get(3).setPlayerDicesNum(new Vector2(0, 0));
        }
    }


}
