/*
 * Keeps token images, blockade backgrounds and per-cell token counts consistent when tokens share
 * a board city or home path cell. shiftPositionOfTokens moves the first two of one player's tokens
 * found on a city half an image apart. It also adds a background image to
 * PlayScreen.blockadeBlackBg, named by token 0's colour plus the city id.
 * shiftPositionOfTokenAfterOneMove puts the first remaining token back on its cell and removes
 * that named background, so it depends on the earlier call having added it. checkTokenParent finds
 * a token of another colour on a city and records it in the two public fields, and
 * numOfTokenIncrease adjusts counters held in the static path lists of each colour.
 */
package tokens;

import lorvoLor.Matrix;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralrezo.parchisi.star.parchis.king.free.GameMethods;
import com.ralrezo.parchisi.star.parchis.king.free.PlayScreen;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Besides its two fields, the class keeps no state; the methods work on the map passed in and on
 * static data in PlayScreen, Matrix, TokenHashMap and the per-colour path list classes.
 */
public class NumOfTokenUpdateOnCell {
    /**
     * Set by checkTokenParent to the map of the other colour whose token stands on the queried
     * city; it keeps its previous value when that call returns false.
     */
    public HashMap<Integer, PlayersDetails> tokenHashMapDetails;
    /**
     * Key of that token within tokenHashMapDetails, written together with it;
     * shiftPositionOfTokens also reads this key from the map it is given, so the key must be
     * present there.
     */
    public int tokenId;

    /**
     * Lays out this player's tokens standing on cityNumber and draws the shared background.
     * Example: tokens 1 and 3 on city "30" with red as token 0's colour: token 1's y drops by half
     * its height, token 3's y rises by half, and the image described by Matrix.blockadeBg[29] is
     * added as actor "red30".
     */
    public void shiftPositionOfTokens(String cityNumber,HashMap<Integer, PlayersDetails> tokenHashMap){
        tokenHashMap.get(tokenId).getTokenCurrentCell();
        // Home path ids are matched literally and case-sensitively; any other string goes to the
        // else branch and Integer.parseInt, which throws NumberFormatException for a non-numeric
        // id.
        if(cityNumber.equals("HP1") ||cityNumber.equals("HP2")||cityNumber.equals("HP3")||cityNumber.equals("HP4")|| cityNumber.equals("HP5")|| cityNumber.equals("HP6")|| cityNumber.equals("HP7")){
            //shift token and blockad position
            Image image=null;
            Image image2=null;
            // Keys 0 to 3 must all be present in the map; a token's cell is the entry of its own
            // path list at getTokenCurrentCell.
            for(int i=0;i<4;i++){
                // The first match gets a negative half shift and the second a positive one, so two
                // tokens that started on the same point end a full image size apart. A third or
                // fourth match fails both branches because image and image2 are already set, and
                // is left unmoved.
                if(tokenHashMap.get(i).getPathForEachTokenArrayList().get(tokenHashMap.get(i).getTokenCurrentCell()).getCityId().equals(cityNumber) && image ==null){
                    image = tokenHashMap.get(i).getTokenImage();
                    // Red and yellow tokens split along y, green and blue along x; a token whose
                    // parent string is none of these is counted as a match but not moved.
                    if(tokenHashMap.get(i).getTokenParent().equals("red") || tokenHashMap.get(i).getTokenParent().equals("yellow")){
                        image.setPosition(image.getX(),image.getY()-(image.getHeight()/2));
                    }else if(tokenHashMap.get(i).getTokenParent().equals("green") || tokenHashMap.get(i).getTokenParent().equals("blue")){
                        image.setPosition(image.getX()-(image.getWidth()/2),image.getY());
                    }
                }else if(tokenHashMap.get(i).getPathForEachTokenArrayList().get(tokenHashMap.get(i).getTokenCurrentCell()).getCityId().equals(cityNumber) && image2 ==null){
                    image2 = tokenHashMap.get(i).getTokenImage();
                    if(tokenHashMap.get(i).getTokenParent().equals("red") || tokenHashMap.get(i).getTokenParent().equals("yellow")){
                        // Mirrors the first token's shift: with a height of 40 the first token
                        // goes to y-20 and this one to y+20, centred on the original y.
                        image2.setPosition(image2.getX(),image2.getY()+(image2.getHeight()/2));
                    }else if(tokenHashMap.get(i).getTokenParent().equals("green") || tokenHashMap.get(i).getTokenParent().equals("blue")){
                        image2.setPosition(image2.getX()+(image2.getWidth()/2),image2.getY());
                    }
                }
            }
            //shifting homePath Blockad
            int cityNumberHp = getHomePathIndex(cityNumber);
            // The colour of token 0 picks that player's own home path background table. Each table
            // is indexed 0 to 6 by getHomePathIndex.
            if(tokenHashMap.get(0).getTokenParent().equals("red")){
                // x and y place the background, and z, truncated to int, selects the file
                // blocks/<n>.png.
                float blockBgRedX = Matrix.blockBgRed[cityNumberHp].x;
                float blockBgRedY = Matrix.blockBgRed[cityNumberHp].y;
                int imageNo = (int) Matrix.blockBgRed[cityNumberHp].z;
                // Named token 0's colour plus the city id, such as "redHP3";
                // shiftPositionOfTokenAfterOneMove later finds the actor by exactly this name.
                GameMethods.getImageOnGroup2(PlayScreen.blockadeBlackBg,"blocks/"+imageNo+".png",tokenHashMap.get(0).getTokenParent()+cityNumber,blockBgRedX,blockBgRedY);
            }else if(tokenHashMap.get(0).getTokenParent().equals("green")){
                float blockBgGreenX = Matrix.blockBgGreen[cityNumberHp].x;
                float blockBgGreenY = Matrix.blockBgGreen[cityNumberHp].y;
                int imageNo = (int) Matrix.blockBgGreen[cityNumberHp].z;
                GameMethods.getImageOnGroup2(PlayScreen.blockadeBlackBg,"blocks/"+imageNo+".png",tokenHashMap.get(0).getTokenParent()+cityNumber,blockBgGreenX,blockBgGreenY);
            }else if(tokenHashMap.get(0).getTokenParent().equals("yellow")){
                float blockBgYellowX = Matrix.blockBgYellow[cityNumberHp].x;
                float blockBgYellowY = Matrix.blockBgYellow[cityNumberHp].y;
                int imageNo = (int) Matrix.blockBgYellow[cityNumberHp].z;
                GameMethods.getImageOnGroup2(PlayScreen.blockadeBlackBg,"blocks/"+imageNo+".png",tokenHashMap.get(0).getTokenParent()+cityNumber,blockBgYellowX,blockBgYellowY);
            }else if(tokenHashMap.get(0).getTokenParent().equals("blue")){
                float blockBgBlueX = Matrix.blockBgBlue[cityNumberHp].x;
                float blockBgBlueY = Matrix.blockBgBlue[cityNumberHp].y;
                int imageNo = (int) Matrix.blockBgBlue[cityNumberHp].z;
                GameMethods.getImageOnGroup2(PlayScreen.blockadeBlackBg,"blocks/"+imageNo+".png",tokenHashMap.get(0).getTokenParent()+cityNumber,blockBgBlueX,blockBgBlueY);
            }
        }else{
            // Board city ids are 1-based integers; cityNo decides both the split axis and the
            // background table entry.
            int cityNo = Integer.parseInt(cityNumber);
            //shift token and blockad position
            Image image=null;
            Image image2=null;
            for(int i=0;i<4;i++){
                // The range test below is inclusive at 1, 4, 22, 38, 56 and 68: city 3 or 60
                // splits along y, while city 10 or 40 splits along x.
                if(tokenHashMap.get(i).getPathForEachTokenArrayList().get(tokenHashMap.get(i).getTokenCurrentCell()).getCityId().equals(cityNumber) && image ==null){
                    image = tokenHashMap.get(i).getTokenImage();
                    //tokens on these cities are stacked vertically, on the others horizontally
                    if((cityNo>=22 && cityNo<=38) || (cityNo>=56 && cityNo<=68) || (cityNo>=1 && cityNo<=4)){
                        image.setPosition(image.getX(),image.getY()-(image.getHeight()/2));
                    }else{
                        image.setPosition(image.getX()-(image.getWidth()/2),image.getY());
                    }
                }else if(tokenHashMap.get(i).getPathForEachTokenArrayList().get(tokenHashMap.get(i).getTokenCurrentCell()).getCityId().equals(cityNumber) && image2 ==null){
                    image2 = tokenHashMap.get(i).getTokenImage();
                    if((cityNo>=22 && cityNo<=38) || (cityNo>=56 && cityNo<=68) || (cityNo>=1 && cityNo<=4)){
                        // Same axis as the first token's shift but in the opposite direction, so
                        // the pair straddles the original spot.
                        image2.setPosition(image2.getX(),image2.getY()+(image2.getHeight()/2));
                    }else{
                        image2.setPosition(image2.getX()+(image2.getWidth()/2),image2.getY());
                    }
                }
            }
            //shifting blockBg
            int cityIndex = cityNo-1;
            // cityNo - 1 turns the 1-based id into a 0-based index, so city 1 reads entry 0 of
            // Matrix.blockadeBg.
            float blockBgX = Matrix.blockadeBg[cityIndex].x;
            float blockBgY = Matrix.blockadeBg[cityIndex].y;
            int imageNo = (int) Matrix.blockadeBg[cityIndex].z;
            // The actor name is token 0's colour plus the city id, such as "green17", the name
            // shiftPositionOfTokenAfterOneMove removes.
            GameMethods.getImageOnGroup2(PlayScreen.blockadeBlackBg,"blocks/"+imageNo+".png",tokenHashMap.get(0).getTokenParent()+cityNumber,blockBgX,blockBgY);
        }
    }

    /**
     * Maps HP1 to HP7 onto 0 to 6 for indexing the per-colour home path tables; any other string,
     * including lowercase forms, returns -1.
     */
    public int getHomePathIndex(String cityNumber) {
        if(cityNumber.equals("HP1")){
            return 0;
        }else if(cityNumber.equals("HP2")){
            return 1;
        }else if(cityNumber.equals("HP3")){
            return 2;
        }else if(cityNumber.equals("HP4")){
            return 3;
        }else if(cityNumber.equals("HP5")){
            return 4;
        }else if(cityNumber.equals("HP6")){
            return 5;
        }else if(cityNumber.equals("HP7")){
            return 6;
        }
        return -1;
    }

    /**
     * Undoes the split made by shiftPositionOfTokens. The first of this player's tokens still on
     * cityNumber is placed back at its cell's stored position, and the background named token 0's
     * colour plus cityNumber is removed.
     */
    public void shiftPositionOfTokenAfterOneMove(String cityNumber,HashMap<Integer, PlayersDetails> tokenHashMap){
        Image image=null;
        for(int i=0;i<4;i++){
            // Only one token is reset, because image becomes non-null after the first match; if no
            // token is on the city, nothing moves and nothing is removed.
            if(tokenHashMap.get(i).getPathForEachTokenArrayList().get(tokenHashMap.get(i).getTokenCurrentCell()).getCityId().equals(cityNumber) && image ==null){
                image = tokenHashMap.get(i).getTokenImage();
                image.setPosition(tokenHashMap.get(i).getPathForEachTokenArrayList().get(tokenHashMap.get(i).getTokenCurrentCell()).getPosition().x,tokenHashMap.get(i).getPathForEachTokenArrayList().get(tokenHashMap.get(i).getTokenCurrentCell()).getPosition().y);
                // findActor returns null when no child has this name, so the background must have
                // been added earlier under the same name, with token 0's colour unchanged.
                PlayScreen.blockadeBlackBg.findActor(tokenHashMap.get(0).getTokenParent()+cityNumber).remove();
            }
        }
    }

    /**
     * Searches the colours in play for PlayScreen.noOfPlayers, other than token 0's own colour,
     * for a token on cityId. On a hit it stores that colour's map and token key in the fields and
     * returns true.
     */
    public boolean checkTokenParent(String cityId,HashMap<Integer, PlayersDetails> tokenHashMap){
        // Arrow cases do not fall through, so each player count checks only its own colours. Any
        // other count returns false, as does a token 0 colour not handled for that count (green or
        // blue with two players, blue with three).
        switch (PlayScreen.noOfPlayers){
            case 2 -> {
                if (tokenHashMap.get(0).getTokenParent().equals("red")) {
                    // With two players only red and yellow take part, so each checks the other's
                    // four tokens.
                    for (int i = 0; i < 4; i++) {
                        if (TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.yellowTokenDetails;
                            this.tokenId=i;
                            return true;
                        }
                    }
                }else if (tokenHashMap.get(0).getTokenParent().equals("yellow")) {
                    for (int i = 0; i < 4; i++) {
                        if (TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.redTokenDetails;
                            this.tokenId=i;
                            return true;
                        }
                    }
                }
            }
            case 3-> {
                if (tokenHashMap.get(0).getTokenParent().equals("red")) {
                    // Colours are tried in turn for each key, so the order is green 0, yellow 0,
                    // green 1, yellow 1 and so on; the first hit wins even when several tokens
                    // share the city.
                    for (int i = 0; i < 4; i++) {
                        if (TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.greenTokenDetails;
                            this.tokenId=i;
                            return true;
                        } else if (TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.yellowTokenDetails;
                            this.tokenId=i;
                            return true;
                        }
                    }
                }else if (tokenHashMap.get(0).getTokenParent().equals("green")) {
                    for (int i = 0; i < 4; i++) {
                        if (TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.redTokenDetails;
                            this.tokenId=i;
                            return true;
                        } else if (TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.yellowTokenDetails;
                            this.tokenId=i;
                            return true;
                        }
                    }
                }else if (tokenHashMap.get(0).getTokenParent().equals("yellow")) {
                    for (int i = 0; i < 4; i++) {
                        if (TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.redTokenDetails;
                            this.tokenId=i;
                            return true;
                        } else if (TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.greenTokenDetails;
                            this.tokenId=i;
                            return true;
                        }
                    }
                }
            }
            case 4->{
                if (tokenHashMap.get(0).getTokenParent().equals("red")) {
                    // With four players the three other colours are checked for each key in the
                    // fixed order red, green, yellow, blue, leaving out the player's own colour.
                    for (int i = 0; i < 4; i++) {
                        if (TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.greenTokenDetails;
                            this.tokenId=i;
                            return true;
                        } else if (TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.yellowTokenDetails;
                            this.tokenId=i;
                            return true;
                        } else if (TokenHashMap.playersTokenHashMap.blueTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.blueTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.blueTokenDetails;
                            this.tokenId=i;
                            return true;
                        }
                    }
                }else if (tokenHashMap.get(0).getTokenParent().equals("green")) {
                    for (int i = 0; i < 4; i++) {
                        if (TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.redTokenDetails;
                            this.tokenId=i;
                            return true;
                        } else if (TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.yellowTokenDetails;
                            this.tokenId=i;
                            return true;
                        } else if (TokenHashMap.playersTokenHashMap.blueTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.blueTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.blueTokenDetails;
                            this.tokenId=i;
                            return true;
                        }
                    }
                }else if (tokenHashMap.get(0).getTokenParent().equals("yellow")) {
                    for (int i = 0; i < 4; i++) {
                        if (TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.redTokenDetails;
                            this.tokenId=i;
                            return true;
                        } else if (TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.greenTokenDetails;
                            this.tokenId=i;
                            return true;
                        } else if (TokenHashMap.playersTokenHashMap.blueTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.blueTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.blueTokenDetails;
                            this.tokenId=i;
                            return true;
                        }
                    }
                }else if (tokenHashMap.get(0).getTokenParent().equals("blue")) {
                    for (int i = 0; i < 4; i++) {
                        if (TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.redTokenDetails;
                            this.tokenId=i;
                            return true;
                        } else if (TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.greenTokenDetails;
                            this.tokenId=i;
                            return true;
                        } else if (TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getPathForEachTokenArrayList().get(TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getTokenCurrentCell()).getCityId().equals(cityId)) {
                            this.tokenHashMapDetails =TokenHashMap.playersTokenHashMap.yellowTokenDetails;
                            this.tokenId=i;
                            return true;
                        }
                    }
                }
            }
        }
        // Reached when nothing matched; the fields then still hold the previous hit, so callers
        // should rely on them only after a true result.
        return false;
    }

    //adds countChange to the token count of the path cells with the given cityId; past index 64 only the current player's path is updated
    public void numOfTokenIncrease(String cityId,int countChange){
        // Matching uses the token-0 path lists red0, green0, yellow0 and blue0, while counts are
        // read and written through each colour's HashMap entry at key 0.
        int redArrayLength = PathListForRedTokens.pathArrayListForEachRedToken.redHashMap.get(0).size();
        ArrayList<Matrix> redArraylist = PathListForRedTokens.pathArrayListForEachRedToken.red0;
        ArrayList<Matrix> greenArraylist = PathListForGreenTokens.pathArrayListForEachGreenToken.green0;
        ArrayList<Matrix> yellowArraylist = PathListForYellowTokens.pathArrayListForEachYellowToken.yellow0;
        ArrayList<Matrix> blueArraylist = PathListForBlueTokens.pathArrayListForEachBlueToken.blue0;
        // Indices run from 1 to length-2 of red's token-0 path, skipping the first and last
        // entries. The same range is used on the green, yellow and blue lists, so they must be at
        // least as long or get(i) throws.
        for(int i = 1;i<redArrayLength-1;i++){
            // Up to index 64 every colour's path is checked whatever the turn. A city found on
            // several colours' paths has its count changed once per matching entry. Example:
            // countChange 1 turns a stored 2 into 3, and countChange -1 turns it into 1.
            if(i<=64){
                if (redArraylist.get(i).getCityId().equals(cityId)) {
                    // The new value is the stored count plus countChange, written back to the same
                    // entry it was read from.
                    int numOfTokenRed= PathListForRedTokens.pathArrayListForEachRedToken.redHashMap.get(0).get(i).getNoOfTokensPresentOnSpecificCell();
                    PathListForRedTokens.pathArrayListForEachRedToken.redHashMap.get(0).get(i).setNoOfTokensPresentOnSpecificCell(numOfTokenRed+countChange);
                }
                if (greenArraylist.get(i).getCityId().equals(cityId)) {
                    int numOfTokenGreen= PathListForGreenTokens.pathArrayListForEachGreenToken.greenHashMap.get(0).get(i).getNoOfTokensPresentOnSpecificCell();
                    PathListForGreenTokens.pathArrayListForEachGreenToken.greenHashMap.get(0).get(i).setNoOfTokensPresentOnSpecificCell(numOfTokenGreen+countChange);
                }
                if (yellowArraylist.get(i).getCityId().equals(cityId)) {
                    int numOfTokenYellow= PathListForYellowTokens.pathArrayListForEachYellowToken.yellowHashMap.get(0).get(i).getNoOfTokensPresentOnSpecificCell();
                    PathListForYellowTokens.pathArrayListForEachYellowToken.yellowHashMap.get(0).get(i).setNoOfTokensPresentOnSpecificCell(numOfTokenYellow+countChange);
                }
                if (blueArraylist.get(i).getCityId().equals(cityId)) {
                    int numOfTokenBlue= PathListForBlueTokens.pathArrayListForEachBlueToken.blueHashMap.get(0).get(i).getNoOfTokensPresentOnSpecificCell();
                    PathListForBlueTokens.pathArrayListForEachBlueToken.blueHashMap.get(0).get(i).setNoOfTokensPresentOnSpecificCell(numOfTokenBlue+countChange);
                }
            }else{
                // Beyond index 64 the colour is tied to PlayScreen.playerTurn. With two players
                // turn 0 is red and turn 1 yellow; with three, 0 red, 1 green and 2 yellow; with
                // four, 0 to 3 are red, green, yellow and blue. Any other player count changes
                // nothing past index 64.
                if(PlayScreen.noOfPlayers==2){
                    if (redArraylist.get(i).getCityId().equals(cityId) && PlayScreen.playerTurn==0) {
                        int numOfTokenRed= PathListForRedTokens.pathArrayListForEachRedToken.redHashMap.get(0).get(i).getNoOfTokensPresentOnSpecificCell();
                        PathListForRedTokens.pathArrayListForEachRedToken.redHashMap.get(0).get(i).setNoOfTokensPresentOnSpecificCell(numOfTokenRed+countChange);
                    }
                    if (yellowArraylist.get(i).getCityId().equals(cityId) && PlayScreen.playerTurn==1) {
                        int numOfTokenYellow= PathListForYellowTokens.pathArrayListForEachYellowToken.yellowHashMap.get(0).get(i).getNoOfTokensPresentOnSpecificCell();
                        PathListForYellowTokens.pathArrayListForEachYellowToken.yellowHashMap.get(0).get(i).setNoOfTokensPresentOnSpecificCell(numOfTokenYellow+countChange);
                    }
                }else if(PlayScreen.noOfPlayers==3){
                    if (redArraylist.get(i).getCityId().equals(cityId) && PlayScreen.playerTurn==0) {
                        int numOfTokenRed= PathListForRedTokens.pathArrayListForEachRedToken.redHashMap.get(0).get(i).getNoOfTokensPresentOnSpecificCell();
                        PathListForRedTokens.pathArrayListForEachRedToken.redHashMap.get(0).get(i).setNoOfTokensPresentOnSpecificCell(numOfTokenRed+countChange);
                    }
                    if (greenArraylist.get(i).getCityId().equals(cityId) && PlayScreen.playerTurn==1) {
                        int numOfTokenGreen= PathListForGreenTokens.pathArrayListForEachGreenToken.greenHashMap.get(0).get(i).getNoOfTokensPresentOnSpecificCell();
                        PathListForGreenTokens.pathArrayListForEachGreenToken.greenHashMap.get(0).get(i).setNoOfTokensPresentOnSpecificCell(numOfTokenGreen+countChange);
                    }
                    if (yellowArraylist.get(i).getCityId().equals(cityId) && PlayScreen.playerTurn==2) {
                        int numOfTokenYellow= PathListForYellowTokens.pathArrayListForEachYellowToken.yellowHashMap.get(0).get(i).getNoOfTokensPresentOnSpecificCell();
                        PathListForYellowTokens.pathArrayListForEachYellowToken.yellowHashMap.get(0).get(i).setNoOfTokensPresentOnSpecificCell(numOfTokenYellow+countChange);
                    }
                }else if(PlayScreen.noOfPlayers==4){
                    // All four colours are checked here, but at most one can pass because each is
                    // tied to a different turn value.
                    if (redArraylist.get(i).getCityId().equals(cityId) && PlayScreen.playerTurn==0) {
                        int numOfTokenRed= PathListForRedTokens.pathArrayListForEachRedToken.redHashMap.get(0).get(i).getNoOfTokensPresentOnSpecificCell();
                        PathListForRedTokens.pathArrayListForEachRedToken.redHashMap.get(0).get(i).setNoOfTokensPresentOnSpecificCell(numOfTokenRed+countChange);
                    }
                    if (greenArraylist.get(i).getCityId().equals(cityId) && PlayScreen.playerTurn==1) {
                        int numOfTokenGreen= PathListForGreenTokens.pathArrayListForEachGreenToken.greenHashMap.get(0).get(i).getNoOfTokensPresentOnSpecificCell();
                        PathListForGreenTokens.pathArrayListForEachGreenToken.greenHashMap.get(0).get(i).setNoOfTokensPresentOnSpecificCell(numOfTokenGreen+countChange);
                    }
                    if (yellowArraylist.get(i).getCityId().equals(cityId) && PlayScreen.playerTurn==2) {
                        int numOfTokenYellow= PathListForYellowTokens.pathArrayListForEachYellowToken.yellowHashMap.get(0).get(i).getNoOfTokensPresentOnSpecificCell();
                        PathListForYellowTokens.pathArrayListForEachYellowToken.yellowHashMap.get(0).get(i).setNoOfTokensPresentOnSpecificCell(numOfTokenYellow+countChange);
                    }
                    if (blueArraylist.get(i).getCityId().equals(cityId) && PlayScreen.playerTurn==3) {
                        int numOfTokenBlue= PathListForBlueTokens.pathArrayListForEachBlueToken.blueHashMap.get(0).get(i).getNoOfTokensPresentOnSpecificCell();
                        PathListForBlueTokens.pathArrayListForEachBlueToken.blueHashMap.get(0).get(i).setNoOfTokensPresentOnSpecificCell(numOfTokenBlue+countChange);
                    }
                }
            }
        }
    }
}
