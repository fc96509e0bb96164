/*
 * Handles bonus moves of 20 or 10 cells and the animated walk of a token back to its nest.
 * putListenerForTwentyMoves and putListenerForTenMoves flag each of the player's four tokens (map
 * keys 0 to 3) that can advance by the bonus. If any is flagged, they draw the bonus badge through
 * rewardMovesToken and hand control to RobotAI; if none is, they pass to TokenMove2's turn logic.
 * moveBackToHome and moveBackToHomeWhenDoubleComesThrice step a token back one path cell per
 * chained scene2d action until cell 0, then nest it and either start the 20-move bonus for another
 * map or pass the turn. findOutAdvanceMovedToken stores the key of the furthest-advanced token
 * still on the board in advanceMovedTokenId.
 */
package tokens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.ralrezo.parchisi.star.parchis.king.free.GameMessage;
import com.ralrezo.parchisi.star.parchis.king.free.GameMethods;
import com.ralrezo.parchisi.star.parchis.king.free.GameResource;
import com.ralrezo.parchisi.star.parchis.king.free.PlayScreen;
import com.ralrezo.parchisi.star.parchis.king.free.RobotAI;

import dices.DicesVisibleOnTurn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * The only state is advanceMovedTokenId; other methods build fresh helper objects on each call,
 * and moveBackToHome starts the bonus on a new instance.
 */
public class TokenBonusMoves {
    /**
     * Key (0 to 3) of the furthest-advanced token, written only when findOutAdvanceMovedToken
     * returns true; otherwise it keeps its last value, 0 at start.
     */
    public int advanceMovedTokenId;

//    Code is same for twenty and ten reward
    public void putListenerForTwentyMoves(HashMap<Integer, PlayersDetails> tokenDetails) {
        for (int i = 0; i < 4; i++) {
            // Each token is tested against its target cell, current cell plus 20, so a token at
            // cell 30 is checked against cell 50.
            boolean ableToMove = new TokenLogicalPart().enabledToken(tokenDetails, (tokenDetails.get(i).getTokenCurrentCell() + 20), i);
            float x = tokenDetails.get(i).getTokenImage().getX();
            float y = tokenDetails.get(i).getTokenImage().getY();
            if (ableToMove) {
                new TokenLogicalPart().drawable(tokenDetails, i);
                new TokenLogicalPart().tokenBg(tokenDetails, i, x, y);
                // Draws the number 20 under the token, 47 units below its image position and one
                // unit to its left, at half scale.
                GameMethods.getLabelOnGroup(PlayScreen.labelGroup, GameResource.shadowFont, Color.WHITE, 20, x - 1, y - 47, 0.5f);
                // This flag is what the check below reads to choose between the bonus and passing
                // on.
                tokenDetails.get(i).setCutRewardMove(true);
            }
        }

        // This checks the flags of all four tokens, keys 0 to 3. If none is flagged, the bonus is
        // dropped and the turn logic runs instead.
        if (!tokenDetails.get(0).isCutRewardMove() && !tokenDetails.get(1).isCutRewardMove() && !tokenDetails.get(2).isCutRewardMove() && !tokenDetails.get(3).isCutRewardMove()) {
            // The player's colour is taken from token 0, so all four entries of the map are
            // treated as one player's tokens.
            new GameMessage().textForNotAbleToMoveTwenty(tokenDetails.get(0).getTokenParent());
            new TokenMove2(tokenDetails).turnTransferOrNot();
        } else {
            rewardMovesToken(tokenDetails,"+20");
            new GameMessage().textForTwentyRewardMoves(tokenDetails.get(0).getTokenParent());
            // The badge and message are shown before RobotAI is asked to use the 20 cells.
            new RobotAI(tokenDetails).robotTokenMoveLogic(20, 0);
        }
    }

    /**
     * Draws the bonus badge (coloured background, dice image and the given label such as "+20") at
     * a fixed spot chosen by token 0's colour; a colour outside the four cases draws nothing.
     */
    public void rewardMovesToken(HashMap<Integer, PlayersDetails> tokenDetails,String rewardMove) {
        switch (tokenDetails.get(0).getTokenParent()) {
            case "yellow":
                // Yellow and blue badges sit high (y near 1025), red and green low (y near 160);
                // in every case the label is 15 units right of its dice image.
                GameMethods.getImageOnGroup(PlayScreen.rewardMovesTokenGroup, "dices/spcldicebgyellow.png", 375, 1025, 217, 98);
                GameMethods.getImageOnGroup(PlayScreen.rewardMovesTokenGroup, "dices/spcldice.png", 417, 1030, 90, 90);
                GameMethods.getLabelInGroup(PlayScreen.rewardMovesTokenGroup, GameResource.shadowFont, Color.WHITE, rewardMove, 432, 1034, 0.8f);
                break;

            case "red":
                GameMethods.getImageOnGroup(PlayScreen.rewardMovesTokenGroup, "dices/spcldicebgred.png", 130, 160, 217, 98);
                GameMethods.getImageOnGroup(PlayScreen.rewardMovesTokenGroup, "dices/spcldice.png", 230, 164, 90, 90);
                GameMethods.getLabelInGroup(PlayScreen.rewardMovesTokenGroup, GameResource.shadowFont, Color.WHITE, rewardMove, 245, 168, 0.8f);
                break;

            case "blue":
                GameMethods.getImageOnGroup(PlayScreen.rewardMovesTokenGroup, "dices/spcldicebgblue.png", 130, 1025, 217, 98);
                GameMethods.getImageOnGroup(PlayScreen.rewardMovesTokenGroup, "dices/spcldice.png", 230, 1029, 90, 90);
                GameMethods.getLabelInGroup(PlayScreen.rewardMovesTokenGroup, GameResource.shadowFont, Color.WHITE, rewardMove, 245, 1034, 0.8f);
                break;

            case "green":
                GameMethods.getImageOnGroup(PlayScreen.rewardMovesTokenGroup, "dices/spcldicebgreen.png",375,160,217,98);
                GameMethods.getImageOnGroup(PlayScreen.rewardMovesTokenGroup, "dices/spcldice.png",417,164,90,90);
                GameMethods.getLabelInGroup(PlayScreen.rewardMovesTokenGroup, GameResource.shadowFont,Color.WHITE, rewardMove,432,168,0.8f);
                break;
        }
    }

//    Code is same for twenty and ten reward
    public void putListenerForTenMoves(HashMap<Integer, PlayersDetails> tokenDetails) {
        for (int i = 0; i < 4; i++) {
            // Same pass as the twenty-move version, with a target of current cell plus 10 and the
            // homeRewardMove flag; the label is drawn at x rather than x minus 1.
            boolean ableToMove = new TokenLogicalPart().enabledToken(tokenDetails, (tokenDetails.get(i).getTokenCurrentCell() + 10), i);
            float x = tokenDetails.get(i).getTokenImage().getX();
            float y = tokenDetails.get(i).getTokenImage().getY();
            if (ableToMove) {
                new TokenLogicalPart().drawable(tokenDetails, i);
                new TokenLogicalPart().tokenBg(tokenDetails, i, x, y);
                GameMethods.getLabelOnGroup(PlayScreen.labelGroup, GameResource.shadowFont, Color.WHITE, 10, x, y - 47, 0.5f);
                tokenDetails.get(i).setHomeRewardMove(true);
            }
        }

        // This reads a different flag from the twenty-move check, so flags set by that pass do not
        // count here.
        if (!tokenDetails.get(0).isHomeRewardMove() && !tokenDetails.get(1).isHomeRewardMove() && !tokenDetails.get(2).isHomeRewardMove() && !tokenDetails.get(3).isHomeRewardMove()) {
            new GameMessage().textForNotAbleToMoveTen(tokenDetails.get(0).getTokenParent());
            new TokenMove2(tokenDetails).turnTransferOrNot();
        } else {
            rewardMovesToken(tokenDetails,"+10");
            new GameMessage().textForTenRewardMoves(tokenDetails.get(0).getTokenParent());
            new RobotAI(tokenDetails).robotTokenMoveLogic(10, 0);
        }
    }

    /**
     * Takes the captured token's map and key. Precondition: its current cell is at least 1,
     * because path index cell minus 1 is read first and would be -1 at cell 0.
     */
    public void moveBackToHome(HashMap<Integer, PlayersDetails> tokenDetailsKilled, int tokenIdKilled, HashMap<Integer, PlayersDetails> tokenDetailsKiller) {
        float x = tokenDetailsKilled.get(tokenIdKilled).getPathForEachTokenArrayList().get(tokenDetailsKilled.get(tokenIdKilled).getTokenCurrentCell() - 1).getPosition().x;
        float y = tokenDetailsKilled.get(tokenIdKilled).getPathForEachTokenArrayList().get(tokenDetailsKilled.get(tokenIdKilled).getTokenCurrentCell() - 1).getPosition().y;
        // The cell is decremented before the move action runs, so the callback reads the new
        // value. From cell 3 the token moves to path index 2 (cell 2), then index 1 (cell 1), then
        // index 0 (cell 0), and the callback then sees 0 and nests it.
        tokenDetailsKilled.get(tokenIdKilled).setTokenCurrentCell(tokenDetailsKilled.get(tokenIdKilled).getTokenCurrentCell() - 1);
        // Each 0.02 s step starts the next from its Actions.run callback, after the move ends, so
        // the steps play one after another; a token at cell n takes n steps.
        tokenDetailsKilled.get(tokenIdKilled).getTokenImage().addAction(new SequenceAction(
                Actions.moveTo(x, y, 0.02f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (tokenDetailsKilled.get(tokenIdKilled).getTokenCurrentCell() > 0) {
                            moveBackToHome(tokenDetailsKilled, tokenIdKilled, tokenDetailsKiller);
                        } else {
                            tokenDetailsKilled.get(tokenIdKilled).setInNest(true);
                            // The capturing player's map gets the 20-move bonus only once the
                            // captured token has reached its nest.
                            new TokenBonusMoves().putListenerForTwentyMoves(tokenDetailsKiller);
                        }
                    }
                })
        ));
    }

    public void moveBackToHomeWhenDoubleComesThrice(HashMap<Integer, PlayersDetails> tokenDetailsKilled, int tokenIdKilled) {
        // Same stepwise walk back as moveBackToHome, with the same precondition of a cell of at
        // least 1, but no bonus at the end.
        float x = tokenDetailsKilled.get(tokenIdKilled).getPathForEachTokenArrayList().get(tokenDetailsKilled.get(tokenIdKilled).getTokenCurrentCell() - 1).getPosition().x;
        float y = tokenDetailsKilled.get(tokenIdKilled).getPathForEachTokenArrayList().get(tokenDetailsKilled.get(tokenIdKilled).getTokenCurrentCell() - 1).getPosition().y;
        tokenDetailsKilled.get(tokenIdKilled).setTokenCurrentCell(tokenDetailsKilled.get(tokenIdKilled).getTokenCurrentCell() - 1);
        tokenDetailsKilled.get(tokenIdKilled).getTokenImage().addAction(new SequenceAction(
                Actions.moveTo(x, y, 0.02f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (tokenDetailsKilled.get(tokenIdKilled).getTokenCurrentCell() > 0) {
                            moveBackToHomeWhenDoubleComesThrice(tokenDetailsKilled, tokenIdKilled);
                        } else {
                            tokenDetailsKilled.get(tokenIdKilled).setInNest(true);
                            // The turn passes before the dice are shown, so
                            // dicesVisibleWhenItsTurn reads PlayScreen.playerTurn as
                            // playerTurnTransfer leaves it.
                            new TurnTransfer().playerTurnTransfer();
                            new DicesVisibleOnTurn().dicesVisibleWhenItsTurn(PlayScreen.noOfPlayers, PlayScreen.playerTurn);
                        }
                    }
                })
        ));
    }

    /**
     * Returns false and leaves advanceMovedTokenId unchanged when every token is in the nest or at
     * cell 65 or beyond.
     */
    public boolean findOutAdvanceMovedToken(HashMap<Integer, PlayersDetails> tokenDetails) {
        boolean anyMove = false;
        int token1CurrentCell = tokenDetails.get(0).getTokenCurrentCell();
        int token2CurrentCell = tokenDetails.get(1).getTokenCurrentCell();
        int token3CurrentCell = tokenDetails.get(2).getTokenCurrentCell();
        int token4CurrentCell = tokenDetails.get(3).getTokenCurrentCell();
        ArrayList<Integer> countMoveToken = new ArrayList<>();

        // Only tokens out of the nest and below cell 65 become candidates.
        if (!tokenDetails.get(0).isInNest() && token1CurrentCell < 65) {
            countMoveToken.add(token1CurrentCell);
        }
        if (!tokenDetails.get(1).isInNest() && token2CurrentCell < 65) {
            countMoveToken.add(token2CurrentCell);
        }
        if (!tokenDetails.get(2).isInNest() && token3CurrentCell < 65) {
            countMoveToken.add(token3CurrentCell);
        }
        if (!tokenDetails.get(3).isInNest() && token4CurrentCell < 65) {
            countMoveToken.add(token4CurrentCell);
        }

        // Sorted in descending order, index 0 holds the highest candidate cell.
        Collections.sort(countMoveToken, Collections.<Integer>reverseOrder());
        if(!countMoveToken.isEmpty()) {
            // The top value is mapped back to a key by comparing it with each token's cell in key
            // order, so ties go to the lowest key. Example: cells 12, 30, 7 (in nest) and 30 give
            // the list 30, 30, 12 and key 1.
            if (countMoveToken.get(0) == token1CurrentCell) {
                this.advanceMovedTokenId = 0;
            } else if (countMoveToken.get(0) == token2CurrentCell) {
                this.advanceMovedTokenId = 1;
            } else if (countMoveToken.get(0) == token3CurrentCell) {
                this.advanceMovedTokenId = 2;
            } else if (countMoveToken.get(0) == token4CurrentCell) {
                this.advanceMovedTokenId = 3;
            }
            anyMove = true;
        }
        return anyMove;
    }
}
