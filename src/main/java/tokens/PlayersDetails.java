/*
 * Holds the per-token state the game reads and writes: its image and click listener, names, id,
 * current cell, the path list it walks, nest and home flags, dice values, and flags for turn
 * hand-over and reward moves. Every member is a plain getter or setter with no checks, so ints
 * start at 0, booleans at false and references at null until set. Setters keep the reference they
 * receive, so a path list passed in stays shared with whoever built it, cells included.
 */
package tokens;

import lorvoLor.Matrix;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

public class PlayersDetails {

    private Image tokenImage;
    private String tokenParent;
    private String tokenName;
    private int tokenId;
    /**
     * Plain int with no range check; nothing here ties it to the size of the path list.
     */
    private int tokenCurrentCell;
    /**
     * Stored by reference, not copied; for a list taken from redHashMap or yellowHashMap, its
     * board cells are shared with the other tokens of that colour.
     */
    private ArrayList<Matrix> pathForEachTokenArrayList;
    private boolean inNest;
    private boolean inHome;
    /**
     * A Vector2 carries two float components, x and y; the reference is kept, so later changes to
     * the passed vector show through the getter.
     */
    private Vector2 playerDicesNum;
    private int dicesSameNumberCounter;
    private boolean isTurnTransfer;
    private boolean isActive;
    /**
     * Also kept by reference, and separate from playerDicesNum unless the same vector is passed to
     * both setters.
     */
    private Vector2 onOffDicesNum;
    private boolean isCutRewardMove;
    private boolean isHomeRewardMove;
    private String whoWinFirst;
    /**
     * Only stored here; attaching the listener to tokenImage is not done by this class.
     */
    private ClickListener tokenListener;

    public Image getTokenImage() {
        return tokenImage;
    }

    public void setTokenImage(Image tokenImage) {
        this.tokenImage = tokenImage;
    }

    public String getTokenParent() {
        return tokenParent;
    }

    public void setTokenParent(String tokenParent) {
        this.tokenParent = tokenParent;
    }

    public String getTokenName() {
        return tokenName;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public int getTokenId() {
        return tokenId;
    }

    public void setTokenId(int tokenId) {
        this.tokenId = tokenId;
    }

    public int getTokenCurrentCell() {
        return tokenCurrentCell;
    }

    public void setTokenCurrentCell(int tokenCurrentCell) {
        this.tokenCurrentCell = tokenCurrentCell;
    }

    public ArrayList<Matrix> getPathForEachTokenArrayList() {
        return pathForEachTokenArrayList;
    }

    public void setPathForEachTokenArrayList(ArrayList<Matrix> pathForEachTokenArrayList) {
        this.pathForEachTokenArrayList = pathForEachTokenArrayList;
    }

    public boolean isInNest() {
        return inNest;
    }

    public void setInNest(boolean inNest) {
        this.inNest = inNest;
    }

    public boolean isInHome() {
        return inHome;
    }

    public void setInHome(boolean inHome) {
        this.inHome = inHome;
    }

    public Vector2 getPlayerDicesNum() {
        return playerDicesNum;
    }

    public void setPlayerDicesNum(Vector2 playerDicesNum) {
        this.playerDicesNum = playerDicesNum;
    }

    public int getDicesSameNumberCounter() {
        return dicesSameNumberCounter;
    }

    public void setDicesSameNumberCounter(int dicesSameNumberCounter) {
        this.dicesSameNumberCounter = dicesSameNumberCounter;
    }

    public boolean isTurnTransfer() {
        return isTurnTransfer;
    }

    public void setTurnTransfer(boolean turnTransfer) {
        isTurnTransfer = turnTransfer;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public Vector2 getOnOffDicesNum() {
        return onOffDicesNum;
    }

    public void setOnOffDicesNum(Vector2 onOffDicesNum) {
        this.onOffDicesNum = onOffDicesNum;
    }

    public boolean isCutRewardMove() {
        return isCutRewardMove;
    }

    public void setCutRewardMove(boolean cutRewardMove) {
        isCutRewardMove = cutRewardMove;
    }

    public boolean isHomeRewardMove() {
        return isHomeRewardMove;
    }

    public void setHomeRewardMove(boolean homeRewardMove) {
        isHomeRewardMove = homeRewardMove;
    }

    public String getWhoWinFirst() {
        return whoWinFirst;
    }

    public void setWhoWinFirst(String whoWinFirst) {
        this.whoWinFirst = whoWinFirst;
    }

    public ClickListener getTokenListener() {
        return tokenListener;
    }

    public void setTokenListener(ClickListener tokenListener) {
        this.tokenListener = tokenListener;
    }
}
