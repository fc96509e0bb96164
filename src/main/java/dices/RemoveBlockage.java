package dices;

import com.badlogic.gdx.math.Vector2;

import java.util.HashMap;

import tokens.PlayersDetails;
import tokens.TokenLogicalPart;

/**
 * A double with a blockade forces the break: the token that checkBlockageForRemove found moves by
 * the first die, as if that die had been picked in the chooser. The second die is played after it.
 */
public class RemoveBlockage {

    public void removeBlock(HashMap<Integer, PlayersDetails> tokenDetails, TokenLogicalPart tokenLogicalPart) {
        int tokenId = tokenLogicalPart.removeTokenId;
        Vector2 dicesNum = tokenDetails.get(tokenId).getPlayerDicesNum();
        new SelectDiceNumToMove().dice1GroupListener(tokenDetails, tokenId,
                tokenDetails.get(tokenId).getTokenCurrentCell(), (int) dicesNum.x, (int) dicesNum.y);
    }
}
