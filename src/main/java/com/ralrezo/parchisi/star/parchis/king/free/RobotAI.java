/*
 * Chooses and triggers a move for a computer-controlled player after a roll of two dice.
 * robotTokenMoveLogic counts the children of PlayScreen.tokenBgGroup and reads token ids from the
 * names of every second child. With one candidate it only picks the die. With more, it tries in
 * turn a move onto a red token's city (checkCut), a move that lands exactly on cell 72
 * (checkHome), and finally the furthest-advanced token, filtered by specialCondition. A move is
 * made by calling the chosen token's click listener directly, after the die choice is stored in
 * isTokenMoveByDice1. All methods share the dice, that flag and the red token map through fields.
 */
package com.ralrezo.parchisi.star.parchis.king.free;

import java.util.HashMap;

import tokens.PlayersDetails;
import tokens.TokenHashMap;

public class RobotAI {

    /**
     * Set to the most recently constructed instance, giving static access to it.
     */
    public static RobotAI robotLogic;
    /**
     * Tokens this robot can move, keyed by id; the ids come from the actor names in
     * PlayScreen.tokenBgGroup.
     */
    public HashMap<Integer, PlayersDetails> tokenDetails;
    /**
     * Red token details taken from the shared TokenHashMap at construction; isRobotTokenCut reads
     * keys 0 to 3 from it.
     */
    public HashMap<Integer, PlayersDetails> redTokenDetails;
    /**
     * Dice of the current turn, stored by robotTokenMoveLogic before any check runs; a value of 0
     * or less is treated as a die that can't be played.
     */
    public int diceNum1, diceNum2;
    /**
     * True when the chosen token should move by die 1, false for die 2. It is assigned before the
     * simulated click, so it is current during that call; branches that don't assign it keep the
     * previous value.
     */
    public boolean isTokenMoveByDice1;

    public RobotAI(HashMap<Integer, PlayersDetails> tokenDetails) {
        robotLogic = this;
        this.tokenDetails = tokenDetails;
        redTokenDetails = TokenHashMap.playersTokenHashMap.redTokenDetails;
    }

    public void robotTokenMoveLogic(int diceNum1, int diceNum2) {
        // Only even indices are read as token ids, so counts 2, 4, 6 and 8 mean one to four
        // candidate tokens; any other count returns without a move.
        int tokenBgChildren = PlayScreen.tokenBgGroup.getChildren().size;

        // Stored first because checkCut, checkHome and specialCondition read these fields rather
        // than parameters.
        this.diceNum1 = diceNum1;
        this.diceNum2 = diceNum2;

        if (tokenBgChildren == 2) {

            // A single candidate is always clicked; only the choice of die is decided here.
            int token1Id = Integer.parseInt(PlayScreen.tokenBgGroup.getChildren().get(0).getName());
            //For token1
            /*Check if token onoff1 and onoff2 then get current token play the dice no 1*/
            if (diceNum1 > 0 && tokenDetails.get(token1Id).getOnOffDicesNum().x == 1
                    && diceNum2 > 0 && tokenDetails.get(token1Id).getOnOffDicesNum().y == 1) {
                //Check if token1 can cut any token
                if (isRobotTokenCut(token1Id, diceNum1, (int) tokenDetails.get(token1Id).getOnOffDicesNum().x)
                /*or if token1 can reach home with dice 1*/
                        || (tokenDetails.get(token1Id).getTokenCurrentCell() + diceNum1) == 72) {
                    // Die 1 is preferred when it captures or lands exactly on 72, e.g. cell 69
                    // with dice 3 and 5 gives 69 + 3 = 72. If only one die is usable the flag
                    // isn't assigned here.
                    isTokenMoveByDice1 = true;
                } else {
                    isTokenMoveByDice1 = false;
                }
            }

            // Runs the token's click handler as if it were tapped, with no event and zero
            // coordinates.
            tokenDetails.get(token1Id).getTokenListener().clicked(null, 0, 0);
        } else if (tokenBgChildren == 4) {
            int token1Id = Integer.parseInt(PlayScreen.tokenBgGroup.getChildren().get(0).getName());
            int token3Id = Integer.parseInt(PlayScreen.tokenBgGroup.getChildren().get(2).getName());

            // Each check clicks its own token when it returns true, so the nesting stops at the
            // first token moved; captures for every candidate are tried before any home move.
            if (!checkCut(token1Id)) {
                if (!checkCut(token3Id)) {
                    if (!checkHome(token1Id)) {
                        if (!checkHome(token3Id)) {

                            // Neither token can capture or reach home, so the further one is
                            // preferred. For example, cells 40 and 25 pick token1 unless
                            // specialCondition rejects it, and then token3 is clicked; equal cells
                            // also take this branch.
                            if (tokenDetails.get(token1Id).getTokenCurrentCell() >= tokenDetails.get(token3Id).getTokenCurrentCell()) {
                                if (!specialCondition(token1Id)) {
                                    tokenDetails.get(token3Id).getTokenListener().clicked(null, 0, 0);
                                } else {
                                    tokenDetails.get(token1Id).getTokenListener().clicked(null, 0, 0);
                                }
                            } else {
                                // Token3 is ahead, so it is clicked without a specialCondition
                                // check.
                                tokenDetails.get(token3Id).getTokenListener().clicked(null, 0, 0);
                            }
                        }
                    }
                }
            }
        } else if (tokenBgChildren == 6) {

            int token1Id = Integer.parseInt(PlayScreen.tokenBgGroup.getChildren().get(0).getName());
            int token3Id = Integer.parseInt(PlayScreen.tokenBgGroup.getChildren().get(2).getName());
            int token5Id = Integer.parseInt(PlayScreen.tokenBgGroup.getChildren().get(4).getName());

            if (!checkCut(token1Id)) {
                if (!checkCut(token3Id)) {
                    if (!checkCut(token5Id)) {
                        if (!checkHome(token1Id)) {
                            if (!checkHome(token3Id)) {
                                if (!checkHome(token5Id)) {

                                    // This may click nothing when no token qualifies as furthest.
                                    findAdvanceMovedTokenAndMoveItForThree(token1Id, token3Id, token5Id);
                                }
                            }
                        }
                    }
                }
            }
        } else if (tokenBgChildren == 8) {

            int token1Id = Integer.parseInt(PlayScreen.tokenBgGroup.getChildren().get(0).getName());
            int token3Id = Integer.parseInt(PlayScreen.tokenBgGroup.getChildren().get(2).getName());
            int token5Id = Integer.parseInt(PlayScreen.tokenBgGroup.getChildren().get(4).getName());
            int token7Id = Integer.parseInt(PlayScreen.tokenBgGroup.getChildren().get(6).getName());

            if (!checkCut(token1Id)) {
                if (!checkCut(token3Id)) {
                    if (!checkCut(token5Id)) {
                        if (!checkCut(token7Id)) {
                            if (!checkHome(token1Id)) {
                                if (!checkHome(token3Id)) {
                                    if (!checkHome(token5Id)) {
                                        if (!checkHome(token7Id)) {

                                            // Same fallback for four candidates.
                                            findAdvanceMovedTokenAndMoveItForFour(token1Id, token3Id, token5Id, token7Id);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Tries to capture with one token, clicking it and returning true on success. When both dice
     * are usable it tests die 1, then die 2, then their sum, and flags the die that starts the
     * move. With one usable die it tests each die, relying on isRobotTokenCut returning false for
     * the unusable one, and leaves the flag unchanged.
     */
    public boolean checkCut(int tokenCheckId) {
        if (diceNum1 > 0 && tokenDetails.get(tokenCheckId).getOnOffDicesNum().x == 1
                && diceNum2 > 0 && tokenDetails.get(tokenCheckId).getOnOffDicesNum().y == 1) {
            //Check if token can cut any token
            if (isRobotTokenCut(tokenCheckId, diceNum1, (int) tokenDetails.get(tokenCheckId).getOnOffDicesNum().x)) {
                isTokenMoveByDice1 = true;
                tokenDetails.get(tokenCheckId).getTokenListener().clicked(null, 0, 0);
                return true;
            } else if (isRobotTokenCut(tokenCheckId, diceNum2, (int) tokenDetails.get(tokenCheckId).getOnOffDicesNum().y)) {
                isTokenMoveByDice1 = false;
                tokenDetails.get(tokenCheckId).getTokenListener().clicked(null, 0, 0);
                return true;
            } else if ((tokenDetails.get(tokenCheckId).getTokenCurrentCell() + diceNum1 + diceNum2) < 65) {
                // The sum is passed with die 1's on/off value, and the flag marks die 1 as the
                // first part of the move.
                if (isRobotTokenCut(tokenCheckId, (diceNum1 + diceNum2), (int) tokenDetails.get(tokenCheckId).getOnOffDicesNum().x)) {
                    isTokenMoveByDice1 = true;
                    tokenDetails.get(tokenCheckId).getTokenListener().clicked(null, 0, 0);
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else if ((diceNum1 > 0 && tokenDetails.get(tokenCheckId).getOnOffDicesNum().x == 1) || (diceNum2 > 0 && tokenDetails.get(tokenCheckId).getOnOffDicesNum().y == 1)) {
            if (isRobotTokenCut(tokenCheckId, diceNum1, (int) tokenDetails.get(tokenCheckId).getOnOffDicesNum().x)) {
                tokenDetails.get(tokenCheckId).getTokenListener().clicked(null, 0, 0);
                return true;
            } else if (isRobotTokenCut(tokenCheckId, diceNum2, (int) tokenDetails.get(tokenCheckId).getOnOffDicesNum().y)) {
                tokenDetails.get(tokenCheckId).getTokenListener().clicked(null, 0, 0);
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    /**
     * Mirrors checkCut, but the target is landing exactly on cell 72. For example, cell 66 with
     * dice 2 and 4 misses with 68 and 70 but reaches 72 with the sum, so die 1 is flagged.
     */
    public boolean checkHome(int tokenCheckId) {
        if (diceNum1 > 0 && tokenDetails.get(tokenCheckId).getOnOffDicesNum().x == 1
                && diceNum2 > 0 && tokenDetails.get(tokenCheckId).getOnOffDicesNum().y == 1) {
            //Check if token can reach to home sum of dice cell or each dice cell
            if ((tokenDetails.get(tokenCheckId).getTokenCurrentCell() + diceNum1) == 72) {
                isTokenMoveByDice1 = true;
                tokenDetails.get(tokenCheckId).getTokenListener().clicked(null, 0, 0);
                return true;
            } else if ((tokenDetails.get(tokenCheckId).getTokenCurrentCell() + diceNum2) == 72) {
                isTokenMoveByDice1 = false;
                tokenDetails.get(tokenCheckId).getTokenListener().clicked(null, 0, 0);
                return true;
            } else if ((tokenDetails.get(tokenCheckId).getTokenCurrentCell() + diceNum1 + diceNum2) == 72) {
                isTokenMoveByDice1 = true;
                tokenDetails.get(tokenCheckId).getTokenListener().clicked(null, 0, 0);
                return true;
            } else {
                return false;
            }
        } else if ((diceNum1 > 0 && tokenDetails.get(tokenCheckId).getOnOffDicesNum().x == 1) || (diceNum2 > 0 && tokenDetails.get(tokenCheckId).getOnOffDicesNum().y == 1)) {
            if ((tokenDetails.get(tokenCheckId).getTokenCurrentCell() + diceNum1) == 72) {
                tokenDetails.get(tokenCheckId).getTokenListener().clicked(null, 0, 0);
                return true;
            } else if ((tokenDetails.get(tokenCheckId).getTokenCurrentCell() + diceNum2) == 72) {
                tokenDetails.get(tokenCheckId).getTokenListener().clicked(null, 0, 0);
                return true;
            } else {
                return false;
            }
        }

        return false;
    }


    /**
     * Clicks the furthest of three tokens. A token qualifies when its cell is at least that of
     * both others and strictly greater than one of them, and specialCondition allows it. Tokens
     * are tried in order 1, 3, 5, so with cells 30, 30, 12 a rejected token1 lets token3 be
     * picked. If all three share a cell, nothing is clicked.
     */
    public void findAdvanceMovedTokenAndMoveItForThree(int token1Id, int token3Id, int token5Id) {

        int token1CurrenntCell = tokenDetails.get(token1Id).getTokenCurrentCell();
        int token3CurrenntCell = tokenDetails.get(token3Id).getTokenCurrentCell();
        int token5CurrenntCell = tokenDetails.get(token5Id).getTokenCurrentCell();

        if ((((token1CurrenntCell >= token3CurrenntCell) && (token1CurrenntCell > token5CurrenntCell))
                || ((token1CurrenntCell > token3CurrenntCell) && (token1CurrenntCell >= token5CurrenntCell)))
                && specialCondition(token1Id)) {
            tokenDetails.get(token1Id).getTokenListener().clicked(null, 0, 0);
        } else if ((((token3CurrenntCell >= token1CurrenntCell) && (token3CurrenntCell > token5CurrenntCell))
                || ((token3CurrenntCell > token1CurrenntCell) && (token3CurrenntCell >= token5CurrenntCell)))
                && specialCondition(token3Id)) {
            tokenDetails.get(token3Id).getTokenListener().clicked(null, 0, 0);
        } else if ((((token5CurrenntCell >= token1CurrenntCell) && (token5CurrenntCell > token3CurrenntCell))
                || ((token5CurrenntCell > token1CurrenntCell) && (token5CurrenntCell >= token3CurrenntCell)))
                && specialCondition(token5Id)) {
            tokenDetails.get(token5Id).getTokenListener().clicked(null, 0, 0);
        }
    }

    /**
     * Four-token version: a token qualifies when it is at least as far as each other token and
     * strictly ahead of at least two of them. Cells 40, 40, 20, 10 let token1 and then token3 be
     * tried, but 40, 40, 40, 10 picks none.
     */
    public void findAdvanceMovedTokenAndMoveItForFour(int token1Id, int token3Id, int token5Id, int token7Id) {

        int token1CurrenntCell = tokenDetails.get(token1Id).getTokenCurrentCell();
        int token3CurrenntCell = tokenDetails.get(token3Id).getTokenCurrentCell();
        int token5CurrenntCell = tokenDetails.get(token5Id).getTokenCurrentCell();
        int token7CurrenntCell = tokenDetails.get(token7Id).getTokenCurrentCell();

        if ((((token1CurrenntCell >= token3CurrenntCell) && (token1CurrenntCell > token5CurrenntCell)) && (token1CurrenntCell > token7CurrenntCell)
                || ((token1CurrenntCell > token3CurrenntCell) && (token1CurrenntCell >= token5CurrenntCell)) && (token1CurrenntCell > token7CurrenntCell)
                || ((token1CurrenntCell > token3CurrenntCell) && (token1CurrenntCell > token5CurrenntCell)) && (token1CurrenntCell >= token7CurrenntCell))
                && specialCondition(token1Id)) {
            tokenDetails.get(token1Id).getTokenListener().clicked(null, 0, 0);
        } else if ((((token3CurrenntCell >= token1CurrenntCell) && (token3CurrenntCell > token5CurrenntCell)) && (token3CurrenntCell > token7CurrenntCell)
                || ((token3CurrenntCell > token1CurrenntCell) && (token3CurrenntCell >= token5CurrenntCell)) && (token3CurrenntCell > token7CurrenntCell)
                || ((token3CurrenntCell > token1CurrenntCell) && (token3CurrenntCell > token5CurrenntCell)) && (token3CurrenntCell >= token7CurrenntCell))
                && specialCondition(token3Id)) {
            tokenDetails.get(token3Id).getTokenListener().clicked(null, 0, 0);
        } else if ((((token5CurrenntCell >= token1CurrenntCell) && (token5CurrenntCell > token3CurrenntCell)) && (token5CurrenntCell > token7CurrenntCell)
                || ((token5CurrenntCell > token1CurrenntCell) && (token5CurrenntCell >= token3CurrenntCell)) && (token5CurrenntCell > token7CurrenntCell)
                || ((token5CurrenntCell > token1CurrenntCell) && (token5CurrenntCell > token3CurrenntCell)) && (token5CurrenntCell >= token7CurrenntCell))
                && specialCondition(token5Id)) {
            tokenDetails.get(token5Id).getTokenListener().clicked(null, 0, 0);
        } else if ((((token7CurrenntCell >= token1CurrenntCell) && (token7CurrenntCell > token3CurrenntCell)) && (token7CurrenntCell > token5CurrenntCell)
                || ((token7CurrenntCell > token1CurrenntCell) && (token7CurrenntCell >= token3CurrenntCell)) && (token7CurrenntCell > token5CurrenntCell)
                || ((token7CurrenntCell > token1CurrenntCell) && (token7CurrenntCell > token3CurrenntCell)) && (token7CurrenntCell >= token5CurrenntCell))
                && specialCondition(token7Id)) {
            tokenDetails.get(token7Id).getTokenListener().clicked(null, 0, 0);
        }
    }

    /**
     * Rejection only happens when diceNum1 is 10 or more and the y value of the token's own
     * getPlayerDicesNum(), not diceNum2, would land it on a red city.
     */
    public boolean specialCondition(int token) {
        // Low first die always allows the move; otherwise the token must not cut with its second die
        if (diceNum1 >= 10) {
            if ((isRobotTokenCut(token, (int) tokenDetails.get(token).getPlayerDicesNum().y, (int) tokenDetails.get(token).getOnOffDicesNum().y))) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Compares the city of the cell at current cell + diceNum on this token's path with the cities
     * of red tokens 0 to 3. Always false when diceNum is zero or diceOnOff is not 1.
     */
    public boolean isRobotTokenCut(int currentTokenId, int diceNum, int diceOnOff) {
        boolean isTokenCut = false;
        String tk1City = null,
                tk2City = null,
                tk3City = null,
                tk4City = null;

        // A red city is read only when the token is out of the nest and below cell 65; otherwise
        // it stays null, and since String.equals(null) is false, a null city never matches.
        if (!redTokenDetails.get(0).isInNest()) {
            if (redTokenDetails.get(0).getTokenCurrentCell() < 65) {
                tk1City = redTokenDetails.get(0).getPathForEachTokenArrayList().
                        get(redTokenDetails.get(0).getTokenCurrentCell()).getCityId();
            }
        }

        if (!redTokenDetails.get(1).isInNest()) {
            if (redTokenDetails.get(1).getTokenCurrentCell() < 65) {
                tk2City = redTokenDetails.get(1).getPathForEachTokenArrayList().
                        get(redTokenDetails.get(1).getTokenCurrentCell()).getCityId();
            }
        }

        if (!redTokenDetails.get(2).isInNest()) {
            if (redTokenDetails.get(2).getTokenCurrentCell() < 65) {
                tk3City = redTokenDetails.get(2).getPathForEachTokenArrayList().
                        get(redTokenDetails.get(2).getTokenCurrentCell()).getCityId();
            }
        }

        if (!redTokenDetails.get(3).isInNest()) {
            if (redTokenDetails.get(3).getTokenCurrentCell() < 65) {
                tk4City = redTokenDetails.get(3).getPathForEachTokenArrayList().
                        get(redTokenDetails.get(3).getTokenCurrentCell()).getCityId();
            }
        }

        // Cities are compared rather than cell numbers because the robot token and each red token
        // index their own path lists.
        if (diceNum > 0 && diceOnOff == 1) {
            // For example, cell 20 with diceNum 5 reads path entry 25.
            String diceCurrentCity = tokenDetails.get(currentTokenId).getPathForEachTokenArrayList().
                    get(tokenDetails.get(currentTokenId).getTokenCurrentCell() + diceNum).getCityId();

            if ((diceCurrentCity.equals(tk1City)) ||
                    (diceCurrentCity.equals(tk2City)) ||
                    (diceCurrentCity.equals(tk3City)) ||
                    (diceCurrentCity.equals(tk4City))) {
                isTokenCut = true;
            }
        }
        return isTokenCut;
    }
}
