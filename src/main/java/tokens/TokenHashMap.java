/*
 * Builds the on-screen pawns and their state records for each player colour using libGDX scene2d.
 * The constructor picks the colours from the player count, and each colour method creates a Group
 * on PlayScreen's stage, four PlayersDetails records keyed 0 to 3, and a 36 by 36 pawn Image
 * placed on the first cell of that pawn's path. Each image gets a listener that reads the pawn's
 * current cell and dice values from the colour's map and passes them to SelectDiceNumToMove. If a
 * dice label overlay is showing, the touch only clears it. The static path lists,
 * PlayScreen.gameStage and PlayScreen.diceLabelGroup must already exist before construction.
 */
package tokens;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralrezo.parchisi.star.parchis.king.free.GameMethods;
import com.ralrezo.parchisi.star.parchis.king.free.MainScreen;
import com.ralrezo.parchisi.star.parchis.king.free.PlayScreen;

import dices.SelectDiceNumToMove;

import java.util.HashMap;

public class TokenHashMap {
    /**
     * Points to the most recently constructed instance, since the constructor assigns it. It stays
     * null until the first construction.
     */
    public static TokenHashMap playersTokenHashMap;
    public Group redGroup;
    public Group greenGroup;
    public Group yellowGroup;
    public Group blueGroup;
    /**
     * Each map is keyed by token index 0 to 3. A colour's map stays null when the player count
     * does not create that colour.
     */
    public HashMap<Integer,PlayersDetails> redTokenDetails;
    public HashMap<Integer,PlayersDetails> greenTokenDetails;
    public HashMap<Integer,PlayersDetails> yellowTokenDetails;
    public HashMap<Integer,PlayersDetails> blueTokenDetails;
    public int numberOfPlayers;
    /**
     * Only the counts 2, 3 and 4 are handled. Any other value creates no colours and leaves every
     * group and map null.
     */
    public TokenHashMap(int numberOfPlayers) {
        // This writes the static field through the instance reference, so every later construction
        // replaces it.
        this.playersTokenHashMap = this;
        this.numberOfPlayers = numberOfPlayers;
        switch (numberOfPlayers){
            case 2:
                redToken();
                yellowToken();
                break;
            case 3:
                redToken();
                greenToken();
                yellowToken();
                break;
            case 4:
                redToken();
                greenToken();
                yellowToken();
                blueToken();
                break;
        }
    }

    public void redToken(){
        // The map must exist before tokenDetailsForRed runs, because that method fills it and
        // every pawn listener reads from it.
        redTokenDetails = new HashMap<Integer, PlayersDetails>();
        tokenDetailsForRed("dices/pawnred.png","red");
    }

    public void greenToken(){
        greenTokenDetails = new HashMap<Integer, PlayersDetails>();
        tokenDetailsForGreen("dices/pawngreen.png","green");
    }
    public void yellowToken(){
        yellowTokenDetails = new HashMap<Integer, PlayersDetails>();
        tokenDetailsForYellow("dices/pawnyellow.png","yellow");
    }
    public void blueToken(){
        blueTokenDetails = new HashMap<Integer, PlayersDetails>();
        tokenDetailsForBlue("dices/pawnblue.png","blue");
    }
    public void tokenDetailsForRed(String tokenImagePath,String colorName){
        redGroup = new Group();
        redGroup.setName(colorName);
        // The group is attached to the stage before the images are added, so each image becomes
        // part of the stage tree as soon as it is created.
        PlayScreen.gameStage.addActor(redGroup);

        ClickListener clickListener;
        // Each colour always gets four tokens, with ids 0 to 3 that are also the map keys and the
        // path-list keys.
        for (int i = 0; i < 4; i++) {
            PlayersDetails playersDetails = new PlayersDetails();
            playersDetails.setTokenParent(colorName);
            // The display name is one-based, so id 0 becomes "red1" and id 3 becomes "red4".
            playersDetails.setTokenName(colorName+(i+1));
            playersDetails.setTokenId(i);
            playersDetails.setTokenCurrentCell(0);
            playersDetails.setInNest(true);
            playersDetails.setInHome(false);
            // The same per-token path list is read again below, where its first element supplies
            // the starting screen position.
            playersDetails.setPathForEachTokenArrayList(PathListForRedTokens.pathArrayListForEachRedToken.redHashMap.get(i));
            playersDetails.setDicesSameNumberCounter(0);
            playersDetails.setTurnTransfer(true);
            playersDetails.setActive(true);
            playersDetails.setOnOffDicesNum(new Vector2(1,1));
            playersDetails.setCutRewardMove(false);
            playersDetails.setHomeRewardMove(false);
            playersDetails.setWhoWinFirst("none");
            // Element 0 of the path is the nest cell, which matches the current cell of 0 set
            // above.
            Vector2 tokenStartPosition = PathListForRedTokens.pathArrayListForEachRedToken.redHashMap.get(i).get(0).getPosition();
            Image addImageToGroup = GameMethods.getImageOnGroup(redGroup,tokenImagePath, tokenStartPosition.x, tokenStartPosition.y, 36,36);
            // With touch disabled, stage hit detection skips the image, so the listener added
            // below cannot fire. This class never re-enables it.
            addImageToGroup.setTouchable(Touchable.disabled);
            // The actor name is the bare index, "0" to "3", unlike the token name. That keeps
            // images in one colour group distinct.
            addImageToGroup.setName(i+"");
            playersDetails.setTokenImage(addImageToGroup);
            // The loop variable is copied into an effectively final local so the anonymous
            // listener can capture the index for this pawn.
            int finalI = i;
            clickListener = new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // State is looked up in the map at touch time rather than taken from the
                    // captured playersDetails, so the listener sees the current cell and dice
                    // values.
                    int cellId = redTokenDetails.get(finalI).getTokenCurrentCell();
                    // The dice pair is stored as float components and truncated here. For example,
                    // (3.0, 5.0) gives dice1 = 3 and dice2 = 5.
                    int dice1 = (int) redTokenDetails.get(finalI).getPlayerDicesNum().x;
                    int dice2 = (int) redTokenDetails.get(finalI).getPlayerDicesNum().y;

                    // When labels are showing, this touch only dismisses them and returns without
                    // moving. A second touch on the pawn then reaches the move logic.
                    if (PlayScreen.diceLabelGroup.hasChildren()){
                        PlayScreen.diceLabelGroup.clear();
                    }else {
                        PlayScreen.diceLabelGroup.clear();
                        // A normal move offers both dice values. A reward flag replaces them with
                        // a fixed distance and a second value of 0.
                        if (!redTokenDetails.get(finalI).isCutRewardMove() && !redTokenDetails.get(finalI).isHomeRewardMove()) {
                            new SelectDiceNumToMove().dicesChooses(cellId, dice1, dice2, finalI, redTokenDetails);
                        } else {
                            // reward moves: 20 cells for a cut, 10 cells for reaching home
                            if (redTokenDetails.get(finalI).isCutRewardMove()){
                                new SelectDiceNumToMove().dicesChooses(cellId,20,0,finalI,redTokenDetails);
                            }else if (redTokenDetails.get(finalI).isHomeRewardMove()){
                                new SelectDiceNumToMove().dicesChooses(cellId,10,0,finalI,redTokenDetails);
                            }
                        }
                    }
                    // Delegating to ClickListener keeps its pressed-state tracking and its return
                    // value, which decides whether this listener receives the rest of the touch.
                    return super.touchDown(event, x, y, pointer, button);
                }
            };
            addImageToGroup.addListener(clickListener);
            // The listener is stored on the token record so other code can reach the exact
            // instance attached to the image.
            playersDetails.setTokenListener(clickListener);
            redTokenDetails.put(i,playersDetails);
        }
    }

    public void tokenDetailsForGreen(String tokenImagePath,String colorName){
        greenGroup = new Group();
        greenGroup.setName(colorName);
        // Green is created only for three or four players, and its group is added after red's.
        PlayScreen.gameStage.addActor(greenGroup);
        ClickListener clickListener;
        for (int i = 0; i < 4; i++) {
            PlayersDetails playersDetails = new PlayersDetails();
            playersDetails.setTokenParent(colorName);
            playersDetails.setTokenName(colorName+(i+1));
            playersDetails.setTokenId(i);
            playersDetails.setTokenCurrentCell(0);
            playersDetails.setInNest(true);
            playersDetails.setInHome(false);
            // This uses the green path lists with the same index scheme as red. The first element
            // of each list is the pawn's start cell.
            playersDetails.setPathForEachTokenArrayList(PathListForGreenTokens.pathArrayListForEachGreenToken.greenHashMap.get(i));

            playersDetails.setDicesSameNumberCounter(0);

            playersDetails.setTurnTransfer(true);
            playersDetails.setActive(true);
            playersDetails.setOnOffDicesNum(new Vector2(1,1));
            playersDetails.setCutRewardMove(false);
            playersDetails.setHomeRewardMove(false);
            playersDetails.setWhoWinFirst("none");
            Vector2 tokenStartPosition = PathListForGreenTokens.pathArrayListForEachGreenToken.greenHashMap.get(i).get(0).getPosition();
            Image addImageToGroup = GameMethods.getImageOnGroup(greenGroup,tokenImagePath, tokenStartPosition.x, tokenStartPosition.y, 36,36);
            addImageToGroup.setTouchable(Touchable.disabled);
            addImageToGroup.setName(i+"");
            playersDetails.setTokenImage(addImageToGroup);
            int finalI1 = i;
            clickListener = new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // This listener follows red's logic exactly but reads greenTokenDetails, so
                    // each colour's map must stay in sync with its own images.
                    int cellId = greenTokenDetails.get(finalI1).getTokenCurrentCell();
                    int dice1 = (int) greenTokenDetails.get(finalI1).getPlayerDicesNum().x;
                    int dice2 = (int) greenTokenDetails.get(finalI1).getPlayerDicesNum().y;

                    // The overlay check comes first, as for red, so a pawn cannot move while dice
                    // labels are visible.
                    if (PlayScreen.diceLabelGroup.hasChildren()){
                        PlayScreen.diceLabelGroup.clear();
                    }else {
                        PlayScreen.diceLabelGroup.clear();
                        if (!greenTokenDetails.get(finalI1).isCutRewardMove() && !greenTokenDetails.get(finalI1).isHomeRewardMove()) {
                            new SelectDiceNumToMove().dicesChooses(cellId, dice1, dice2, finalI1, greenTokenDetails);
                        } else {
                            if (greenTokenDetails.get(finalI1).isCutRewardMove()){
                                // A cut reward passes 20 with a second value of 0, so only one
                                // distance is on offer.
                                new SelectDiceNumToMove().dicesChooses(cellId,20,0,finalI1,greenTokenDetails);
                            }else if (greenTokenDetails.get(finalI1).isHomeRewardMove()){
                                new SelectDiceNumToMove().dicesChooses(cellId,10,0,finalI1,greenTokenDetails);
                            }
                        }
                    }
                    return super.touchDown(event, x, y, pointer, button);
                }
            };
            addImageToGroup.addListener(clickListener);
            playersDetails.setTokenListener(clickListener);
            greenTokenDetails.put(i,playersDetails);
        }
    }

    public void tokenDetailsForYellow(String tokenImagePath,String colorName){
        yellowGroup = new Group();
        yellowGroup.setName(colorName);
        // Yellow is added in every supported player count.
        PlayScreen.gameStage.addActor(yellowGroup);
        ClickListener clickListener;
        for (int i = 0; i < 4; i++) {
            PlayersDetails playersDetails = new PlayersDetails();
            playersDetails.setTokenParent(colorName);
            playersDetails.setTokenName(colorName+(i+1));
            playersDetails.setTokenId(i);
            playersDetails.setTokenCurrentCell(0);
            playersDetails.setInNest(true);
            playersDetails.setInHome(false);
            playersDetails.setPathForEachTokenArrayList(PathListForYellowTokens.pathArrayListForEachYellowToken.yellowHashMap.get(i));
            playersDetails.setDicesSameNumberCounter(0);

            playersDetails.setTurnTransfer(true);
            playersDetails.setActive(true);
            playersDetails.setOnOffDicesNum(new Vector2(1,1));
            playersDetails.setCutRewardMove(false);
            playersDetails.setHomeRewardMove(false);
            playersDetails.setWhoWinFirst("none");
            Vector2 tokenStartPosition = PathListForYellowTokens.pathArrayListForEachYellowToken.yellowHashMap.get(i).get(0).getPosition();
            Image addImageToGroup = GameMethods.getImageOnGroup(yellowGroup,tokenImagePath, tokenStartPosition.x, tokenStartPosition.y, 36,36);
            addImageToGroup.setTouchable(Touchable.disabled);
            addImageToGroup.setName(i+"");
            playersDetails.setTokenImage(addImageToGroup);
            // human players react on touch down, otherwise on a full click
            if (MainScreen.humanStatus){
                // Each branch captures the index in its own local. Both listeners then delegate to
                // yellowTokensListener, so the move logic lives in one place.
                int finalI2 = i;
                clickListener = new ClickListener(){
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        yellowTokensListener(finalI2);
                        return super.touchDown(event, x, y, pointer, button);
                    }
                };
                addImageToGroup.addListener(clickListener);
            }else {
                int finalI3 = i;
                clickListener = new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                      yellowTokensListener(finalI3);
                        super.clicked(event, x, y);
                    }
                };
                addImageToGroup.addListener(clickListener);
            }
            // Whichever of the two listeners was built is the one recorded on the token.
            playersDetails.setTokenListener(clickListener);
            yellowTokenDetails.put(i,playersDetails);
        }
        }

   /**
    * Applies the same overlay check and dice or reward choice as the inline red, green and blue
    * listeners, using yellowTokenDetails and the given index.
    */
   public void yellowTokensListener(int finalI1){
       int cellId = yellowTokenDetails.get(finalI1).getTokenCurrentCell();
       int dice1 = (int) yellowTokenDetails.get(finalI1).getPlayerDicesNum().x;
       int dice2 = (int) yellowTokenDetails.get(finalI1).getPlayerDicesNum().y;
       // If the labels are visible, the call only clears them. With four labels shown, for
       // example, the first call removes them all and makes no move.
       if (PlayScreen.diceLabelGroup.hasChildren()){
           PlayScreen.diceLabelGroup.clear();
       }else {
           PlayScreen.diceLabelGroup.clear();
           if (!yellowTokenDetails.get(finalI1).isCutRewardMove() && !yellowTokenDetails.get(finalI1).isHomeRewardMove()) {
               // Without a reward flag, both dice are offered. For example, dice (2, 6) on cell 14
               // passes 14, 2 and 6.
               new SelectDiceNumToMove().dicesChooses(cellId, dice1, dice2, finalI1, yellowTokenDetails);
           } else {
               if (yellowTokenDetails.get(finalI1).isCutRewardMove()){
                   // The cut reward is checked before the home reward, so if both flags are set,
                   // the 20-cell move wins.
                   new SelectDiceNumToMove().dicesChooses(cellId,20,0,finalI1,yellowTokenDetails);
               }else if (yellowTokenDetails.get(finalI1).isHomeRewardMove()){
                   new SelectDiceNumToMove().dicesChooses(cellId,10,0,finalI1,yellowTokenDetails);
               }
           }
       }
    }
    public void tokenDetailsForBlue(String tokenImagePath,String colorName){
        blueGroup = new Group();
        blueGroup.setName(colorName);
        // Blue exists only in four-player games, so in two- or three-player games blueGroup and
        // blueTokenDetails remain null.
        PlayScreen.gameStage.addActor(blueGroup);
        ClickListener clickListener;
        for (int i = 0; i < 4; i++) {
            PlayersDetails playersDetails = new PlayersDetails();
            playersDetails.setTokenParent(colorName);
            playersDetails.setTokenName(colorName+(i+1));
            playersDetails.setTokenId(i);
            playersDetails.setTokenCurrentCell(0);
            playersDetails.setInNest(true);
            playersDetails.setInHome(false);
            // This uses the blue path lists, keyed by the same index 0 to 3 as the other colours.
            playersDetails.setPathForEachTokenArrayList(PathListForBlueTokens.pathArrayListForEachBlueToken.blueHashMap.get(i));
            playersDetails.setDicesSameNumberCounter(0);

            playersDetails.setTurnTransfer(true);
            playersDetails.setActive(true);
            playersDetails.setOnOffDicesNum(new Vector2(1,1));
            playersDetails.setCutRewardMove(false);
            playersDetails.setHomeRewardMove(false);
            playersDetails.setWhoWinFirst("none");
            Vector2 tokenStartPosition = PathListForBlueTokens.pathArrayListForEachBlueToken.blueHashMap.get(i).get(0).getPosition();
            Image addImageToGroup = GameMethods.getImageOnGroup(blueGroup,tokenImagePath, tokenStartPosition.x, tokenStartPosition.y, 36,36);
            addImageToGroup.setTouchable(Touchable.disabled);
            addImageToGroup.setName(i+"");
            playersDetails.setTokenImage(addImageToGroup);
            int finalI1 = i;
            clickListener = new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // The current cell is read fresh at touch time, so moves made by earlier
                    // touches are reflected.
                    int cellId = blueTokenDetails.get(finalI1).getTokenCurrentCell();
                    int dice1 = (int) blueTokenDetails.get(finalI1).getPlayerDicesNum().x;
                    int dice2 = (int) blueTokenDetails.get(finalI1).getPlayerDicesNum().y;
                    // This touch either dismisses the dice labels or starts a move, never both.
                    if (PlayScreen.diceLabelGroup.hasChildren()){
                        PlayScreen.diceLabelGroup.clear();
                    }else {
                        PlayScreen.diceLabelGroup.clear();
                        if (!blueTokenDetails.get(finalI1).isCutRewardMove() && !blueTokenDetails.get(finalI1).isHomeRewardMove()) {
                            // The colour's own map is passed along so the move logic updates this
                            // pawn's record.
                            new SelectDiceNumToMove().dicesChooses(cellId, dice1, dice2, finalI1, blueTokenDetails);
                        } else {
                            if (blueTokenDetails.get(finalI1).isCutRewardMove()){
                                new SelectDiceNumToMove().dicesChooses(cellId,20,0,finalI1,blueTokenDetails);
                            }else if (blueTokenDetails.get(finalI1).isHomeRewardMove()){
                                new SelectDiceNumToMove().dicesChooses(cellId,10,0,finalI1,blueTokenDetails);
                            }
                        }
                    }
                    return super.touchDown(event, x, y, pointer, button);
                }
            };
            addImageToGroup.addListener(clickListener);
            playersDetails.setTokenListener(clickListener);
            // The record is inserted only after its listener is attached, so every entry in the
            // map already has its image and listener set.
            blueTokenDetails.put(i,playersDetails);
        }
    }
}
