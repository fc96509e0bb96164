/*
 * Builds a dice panel on PlayScreen.gameStage for each seat in a 2, 3 or 4 player game and runs
 * the roll that follows a tap on a panel. The constructor stores the per-color token maps and then
 * calls dicesLogic, which places each color's icon, label, bobbing arrow, active-user border and
 * two-dice group at fixed coordinates. A tap disables the panel, hides its cues, spins two
 * temporary roll images, picks two faces from 1 to 6 and writes them into a Vector2. That pair, a
 * doubles counter and a turn-transfer flag are then pushed into all four of the color's
 * PlayersDetails entries. Play then goes one of three ways: break a blockade on a double, a normal
 * TokenMove, or the three-doubles penalty. The penalty either returns the most advanced token home
 * or passes the turn through TurnTransfer and DicesVisibleOnTurn. State is shared through the
 * static dice reference and the PlayScreen and MainScreen statics.
 */
package dices;

import lorvoLor.Matrix;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.ralrezo.parchisi.star.parchis.king.free.GameMessage;
import com.ralrezo.parchisi.star.parchis.king.free.GameMethods;
import com.ralrezo.parchisi.star.parchis.king.free.GameResource;
import com.ralrezo.parchisi.star.parchis.king.free.MainScreen;
import com.ralrezo.parchisi.star.parchis.king.free.PlayScreen;

import java.util.HashMap;
import java.util.Random;

import tokens.NumOfTokenUpdateOnCell;
import tokens.PlayersDetails;
import tokens.TokenBonusMoves;
import tokens.TokenHashMap;
import tokens.TokenLogicalPart;
import tokens.TokenMove;
import tokens.TurnTransfer;

/**
 * Red, green and blue each have their own copy of the roll flow inside their listener; yellow's
 * copy is the public yellowPlayerListener, so a change to the rules has to be made in all four
 * places.
 */
public class MyDice {

    public Image blueDice2;
    public Image blueArrow;
    public Image greenBorder;
    public Image yellowBorder;
    public Image redBorder;
    public Image blueBorder;
    public Image yellowArrow;
    public Image redArrow;
    public Image greenArrow;
    public Image yellowDice2;
    public Image yellowDice1;
    public Image redDice1;
    public Image redDice2;
    public Image greenDice1;
    public Image greenDice2;
    public Image blueDice1;
    /**
     * Points at the most recently constructed instance, because the constructor assigns it first.
     */
    public static MyDice dice;

    public Vector2 redDicesNum;
    public Vector2 greenDicesNum;
    public Vector2 yellowDicesNum;
    public Vector2 blueDicesNum;
    /**
     * Per-color token state taken from TokenHashMap; the listeners expect keys 0 to 3 to be
     * present. Maps for colors outside the current player count stay null.
     */
    public HashMap<Integer, PlayersDetails> redTokenDetails;
    public HashMap<Integer, PlayersDetails> greenTokenDetails;
    public HashMap<Integer, PlayersDetails> yellowTokenDetails;
    public HashMap<Integer, PlayersDetails> blueTokenDetails;

    /**
     * Clickable two-dice panels. Red is the only one left visible when it is built; the others
     * start hidden.
     */
    public Group redGroup;
    public Group greenGroup;
    public Group yellowGroup;
    public Group blueGroup;

    public int numberOfPlayers;

    /**
     * The maps must be assigned before dicesLogic runs, because the listeners created there
     * capture the map references that are passed in.
     */
    public MyDice(int noOfPlayer, TokenHashMap tokenHashMap)
    {
         dice = this;
         numberOfPlayers = noOfPlayer;
        // Only 2, 3 and 4 are handled. Any other count leaves every map null, and dicesLogic then
        // draws nothing.
        switch (numberOfPlayers)
        {
            case 2:
                redTokenDetails = tokenHashMap.redTokenDetails;
                yellowTokenDetails = tokenHashMap.yellowTokenDetails;
                break;
            case 3:
                redTokenDetails = tokenHashMap.redTokenDetails;
                greenTokenDetails = tokenHashMap.greenTokenDetails;
                yellowTokenDetails = tokenHashMap.yellowTokenDetails;
                break;
            case 4:
                redTokenDetails = tokenHashMap.redTokenDetails;
                greenTokenDetails = tokenHashMap.greenTokenDetails;
                yellowTokenDetails = tokenHashMap.yellowTokenDetails;
                blueTokenDetails = tokenHashMap.blueTokenDetails;
                break;
        }
        dicesLogic(numberOfPlayers);


    }

    /**
     * Picks which colors get a panel: red and yellow for two players, green added for three, blue
     * added for four. Icon, group and animation positions are passed as literal screen
     * coordinates.
     */
    public void dicesLogic(int noOfPlayers)
    {
        switch (noOfPlayers)
       {
           // In a two-player game yellow uses the textp2 label. With three or four players it uses
           // textp3, and green takes textp2.
           case 2:
               drawCircleBgDicesForRed("textp1.png", "iconred.png",
                       35, 165, 140, 160,redDicesNum, "dices/dicetable.png",redDice1, redDice2,
                       150, 155 ,redTokenDetails);

               drawCircleBgDicesForYellow("textp2.png", "iconyellow.png",
                       580, 1020, 355, 1025,yellowDicesNum,"dices/dicetable.png", yellowDice1, yellowDice2,
                       335,1020,yellowTokenDetails);
               break;
           case 3:
               drawCircleBgDicesForRed("textp1.png", "iconred.png",
                       35,  165,140,160,redDicesNum, "dices/dicetable.png",redDice1, redDice2,
                       150, 155 ,redTokenDetails);
               drawCircleBgDicesForYellow("textp3.png", "iconyellow.png",
                       580,  1020, 355,1025,yellowDicesNum,"dices/dicetable.png", yellowDice1, yellowDice2,
                       335,1020, yellowTokenDetails);
               drawCircleBgDicesForGreen("textp2.png", "icongreen.png",
                       580,  165, 355, 160, greenDicesNum, "dices/dicetable.png",greenDice1, greenDice2,
                       335, 155,greenTokenDetails);
               break;
           case 4:
               drawCircleBgDicesForRed("textp1.png", "iconred.png",
                       35,  165,140,160, redDicesNum, "dices/dicetable.png",redDice1, redDice2,
                       150, 155 , redTokenDetails);
               drawCircleBgDicesForYellow("textp3.png", "iconyellow.png",
                       580, 1020, 355,1025, yellowDicesNum,"dices/dicetable.png", yellowDice1, yellowDice2,
                       335,1020, yellowTokenDetails);
               drawCircleBgDicesForGreen("textp2.png", "icongreen.png",
                       580, 165, 355, 160,greenDicesNum, "dices/dicetable.png",greenDice1, greenDice2,
                       335,155, greenTokenDetails);
               drawCircleBgDicesForBlue("textp4.png", "iconblue.png",
                       35, 1020, 140,1025,blueDicesNum, "dices/dicetable.png",blueDice1, blueDice2,
                       150, 1020, blueTokenDetails);
               break;

       }

    }

    /**
     * Draws red's icon, label, border and arrow directly on the stage, and the dice table plus two
     * blank dice inside redGroup. It then attaches the tap handler that performs red's whole roll
     * and move dispatch. The dicesNum, dice1 and dice2 parameters are not read; the handler uses
     * the local groupDice images and finalDicesNum instead.
     */
    public void drawCircleBgDicesForRed(String textName, String iconName, float iconX,
                                        float iconY, float groupX, float groupY,
                                        Vector2 dicesNum, String dicesTableName,
                                        Image dice1, Image dice2,
                                        float animation_X, float animation_Y,
                                        HashMap<Integer, PlayersDetails> redTokenDetails)
    {
        GameMethods.getImageOnStage(PlayScreen.gameStage,iconName,iconX,iconY,98,98);
        // Red's label sits 5 px left of the icon and 30 px below it; with iconY 165 that gives y =
        // 135.
        GameMethods.getImageOnStage
                (PlayScreen.gameStage,textName,iconX-5,iconY-30,107,19);

        redGroup = new Group();

        // The panel is offset from the given group point. For example, groupX 140 and groupY 160
        // put its corner at (160, 150), with a 192 x 111 size that matches the dice table image.
        redGroup.setBounds(groupX+20,groupY-10,192,111);
        PlayScreen.gameStage.addActor(redGroup);
        // Each panel keeps one result vector of its own, which the tap handler captures and
        // refills on every roll.
        Vector2 finalDicesNum = new Vector2();
        redBorder = GameMethods.getImageOnStage(PlayScreen.gameStage,
                "statusactiveuser.png",29,159,110,110);
        redArrow = GameMethods.getImageOnStage
                (PlayScreen.gameStage,"arrowdown.png",200,258,50,30);
        // The arrow moves between y = 258 and y = 300 in 0.25 s steps, so one full bob takes 0.5 s
        // and repeats until the actor is removed.
        redArrow.addAction(Actions.forever(Actions.sequence(Actions.moveTo(200,300,0.25f),
                Actions.moveTo(200, 258,0.25f))));
        GameMethods.getImageOnGroup(redGroup,dicesTableName,
                0,0,192,111);
        // Both dice start on the dices/0.png face and are laid side by side at x = 5 and x = 98
        // inside the 192 px wide table.
        Image groupDice1 = GameMethods.getImageOnGroup(redGroup,"dices/0.png",
                5,18,90,90);
        Image groupDice2 = GameMethods.getImageOnGroup(redGroup,"dices/0.png",
                98,18,90,90);
        // Everything below runs on touch-down, not on a completed click.
        redGroup.addListener(new ClickListener()
        {


            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // Touch is disabled first so further taps cannot start another roll. Nothing in
                // this handler turns it back on.
                redGroup.setTouchable(Touchable.disabled);
                redArrow.setVisible(false);
                redBorder.setVisible(false);
                // This call fills finalDicesNum before it returns, so the double check that
                // follows reads the new faces.
                animatedDicesRolling(animation_X, animation_Y, groupDice1, groupDice2, finalDicesNum);
                // All four tokens get the same dice vector, counter and flag, which keeps them in
                // step. Later checks read only token 0.
                for(int noOfToken=0; noOfToken<4; noOfToken++){
                    redTokenDetails.get(noOfToken).setPlayerDicesNum(finalDicesNum);
                    // On a double each token's counter goes up by one and the turn is held. Any
                    // other roll sets the turn to transfer and leaves the counter as it is. For
                    // example, a counter of 1 and a roll of (4,4) give 2 with no transfer, while
                    // (3,5) keeps 1 with transfer set.
                    if(finalDicesNum.x==finalDicesNum.y)
                    {
                        redTokenDetails.get(noOfToken).setDicesSameNumberCounter(redTokenDetails.get(noOfToken).getDicesSameNumberCounter()+1);
                        redTokenDetails.get(noOfToken).setTurnTransfer(false);

                    }
                    else
                        redTokenDetails.get(noOfToken).setTurnTransfer(true);
                }

               // A counter still under 3 lets the roll be played normally. Reaching 3 (for
               // example, 2 then another double) enters the three-doubles penalty branch.
               if(redTokenDetails.get(0).getDicesSameNumberCounter()<3)
               {
                    TokenLogicalPart tokenLogicalPart = new TokenLogicalPart();
                    // A blockade is only checked on a double. When checkBlockageForRemove reports
                    // one, RemoveBlockage is given the same TokenLogicalPart and the
                    // blockade-break message is shown instead of a normal move.
                    if (finalDicesNum.x == finalDicesNum.y && tokenLogicalPart.checkBlockageForRemove(redTokenDetails)) {

                        RemoveBlockage removeBlockage = new RemoveBlockage();
                        removeBlockage.removeBlock(redTokenDetails,
                                tokenLogicalPart);
                        GameMessage gameMessage = new GameMessage();
                        gameMessage.textForBlockadeBreak(redTokenDetails.get(0).
                                getTokenParent());

                    }
                    else
                    {
                        // The TokenMove constructor receives the rolled pair and the color's
                        // tokens; its instance is not kept here.
                        new TokenMove(finalDicesNum, redTokenDetails);
                    }
                }
                else
                {
                    // The three-doubles message is shown before the outcome is decided, whichever
                    // branch follows.
                    GameMessage gameMessage = new GameMessage();
                    gameMessage.textForThreeDoubles(redTokenDetails.get(0).
                            getTokenParent());
                    TokenBonusMoves tokenBonusMoves = new TokenBonusMoves();
                    // findOutAdvanceMovedToken reports whether there is a token to punish, and
                    // stores its key in advanceMovedTokenId for the steps below.
                    if(tokenBonusMoves.findOutAdvanceMovedToken(redTokenDetails))
                    {
                        PlayersDetails currentPlayerDetails = redTokenDetails.get(0);
                        PlayersDetails advanceMovedTokenDetails =
                                redTokenDetails.get(tokenBonusMoves.advanceMovedTokenId);
                        // The cell is found by indexing token 0's path list with the advanced
                        // token's current cell. Because it is read before the token is moved home,
                        // it is the cell the token is leaving.
                        Matrix bonusMatrix = currentPlayerDetails.getPathForEachTokenArrayList().get
                                (advanceMovedTokenDetails.getTokenCurrentCell());
                        NumOfTokenUpdateOnCell numOfTokenUpdateOnCell = new NumOfTokenUpdateOnCell();


                        // The occupant count of that cell is reduced by one before the token is
                        // sent home.
                        numOfTokenUpdateOnCell.numOfTokenIncrease(bonusMatrix.getCityId(),-1);

                        TokenBonusMoves moveBackToHome = new TokenBonusMoves();
                        moveBackToHome.moveBackToHomeWhenDoubleComesThrice(redTokenDetails,
                                tokenBonusMoves.advanceMovedTokenId);

                        // If exactly one token remains on the vacated cell, that cell's id is
                        // handed to shiftPositionOfTokenAfterOneMove.
                        if(bonusMatrix.getNoOfTokensPresentOnSpecificCell()==1)
                            new NumOfTokenUpdateOnCell().shiftPositionOfTokenAfterOneMove(
                                    bonusMatrix.getCityId(), redTokenDetails);


                    }
                    else
                    {
                        // With no advanced token to punish, the turn passes right away and the
                        // dice for PlayScreen.playerTurn are shown.
                        TurnTransfer turnTransfer = new TurnTransfer();
                        turnTransfer.playerTurnTransfer();
                        DicesVisibleOnTurn dicesVisibleOnTurn = new DicesVisibleOnTurn();
                        dicesVisibleOnTurn.dicesVisibleWhenItsTurn(PlayScreen.noOfPlayers, PlayScreen.
                                playerTurn);
                    }


                }

                // Returning the superclass result keeps ClickListener's press tracking intact.
                return super.touchDown(event, x, y, pointer, button);
            }

        });
    }

    /**
     * Builds yellow's panel the same way as red's, except that the label and the tap handler
     * depend on MainScreen.humanStatus. It also keeps the dice images and result vector in fields
     * so yellowPlayerListener can be invoked with them. The dice1, dice2 and dicesNum parameters
     * are not read.
     */
    public void drawCircleBgDicesForYellow(String textName, String iconName, float iconX,
                                           float iconY, float groupX, float groupY, Vector2 dicesNum,
                                           String dicesTableName, Image dice1, Image dice2,
                                           float animation_X, float animation_Y,  HashMap<Integer, PlayersDetails> yellowTokenDetails)
    {

        GameMethods.getImageOnStage(PlayScreen.gameStage,iconName,iconX,iconY,98,98);
        // Yellow's label goes above the icon at iconY + 98 + 20; with iconY 1020 that is y = 1138.
        // It reads textcomputer.png when humanStatus is false.
        if(MainScreen.humanStatus)
        {
            GameMethods.getImageOnStage
                    (PlayScreen.gameStage,textName,iconX-5,iconY+98+20,107,19);
        }
        else
        {
             GameMethods.getImageOnStage
                    (PlayScreen.gameStage,"textcomputer.png",iconX-5,iconY+98+20,107,19);
        }


        yellowGroup= new Group();

        yellowGroup.setBounds(groupX+20,groupY-15,192,111);
        // Yellow starts hidden; it is shown only when its turn comes.
        yellowGroup.setVisible(false);
        PlayScreen.gameStage.addActor(yellowGroup);
        Vector2 finalDicesNum = new Vector2();

        yellowBorder = GameMethods.getImageOnStage(PlayScreen.gameStage,
                "statusactiveuser.png",574,1014,110,110);
        yellowArrow = GameMethods.getImageOnStage
                (PlayScreen.gameStage,"arrowdown.png",453,1123,50,30);
        // The arrow is hidden at first but still gets its endless bob between y = 1123 and y =
        // 1165, so it moves as soon as it is made visible.
        yellowArrow.setVisible(false);
        yellowArrow.addAction(Actions.forever(Actions.sequence(Actions.moveTo(453,1165,0.25f),
                Actions.moveTo(453,1123,0.25f))));

        GameMethods.getImageOnGroup(yellowGroup,dicesTableName,
                0,0,192,111);
        Image groupDice1 = GameMethods.getImageOnGroup(yellowGroup,"dices/0.png",
                5,18,90,90);
        Image groupDice2 = GameMethods.getImageOnGroup(yellowGroup,"dices/0.png",
                98,18,90,90);
        // These fields hold the same actors and vector the listener uses, so a call from elsewhere
        // updates the images shown on screen.
        yellowDice1= groupDice1;
        yellowDice2= groupDice2;
        yellowDicesNum =finalDicesNum;


        // A tap handler is attached only in human mode. Otherwise yellow's panel takes no taps,
        // and a roll happens only when yellowPlayerListener is called directly.
        if(MainScreen.humanStatus)
           yellowGroup.addListener(new ClickListener()
           {


               public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
               {

                   yellowPlayerListener(animation_X,animation_Y, groupDice1,groupDice2,finalDicesNum,
                           yellowTokenDetails);
                   return super.touchDown(event, x, y, pointer, button);
               }

           });

    }


    /**
     * Performs one full yellow roll: it disables the panel, animates and sets the dice, updates
     * all four token entries, then branches on doubles and blockades exactly as the red handler
     * does. The yellowGroup, yellowArrow and yellowBorder fields must already exist, so
     * drawCircleBgDicesForYellow has to run first.
     */
    public void yellowPlayerListener(float animationX, float animationY, Image dice1, Image dice2,
                                     Vector2 dicesNum,  HashMap<Integer, PlayersDetails> yellowTokenDetails)
    {

            yellowGroup.setTouchable(Touchable.disabled);
            yellowArrow.setVisible(false);
            yellowBorder.setVisible(false);
            // dicesNum is written before the return, so the double check below sees this roll and
            // not the previous one.
            animatedDicesRolling(animationX, animationY, dice1, dice2, dicesNum);
            for(int noOfToken=0; noOfToken<4; noOfToken++){
                yellowTokenDetails.get(noOfToken).setPlayerDicesNum(dicesNum);
                if(dicesNum.x==dicesNum.y)
                {
                    yellowTokenDetails.get(noOfToken).setDicesSameNumberCounter(yellowTokenDetails.
                            get(noOfToken).getDicesSameNumberCounter()+1);
                    yellowTokenDetails.get(noOfToken).setTurnTransfer(false);

                }
                else
                    yellowTokenDetails.get(noOfToken).setTurnTransfer(true);
            }

            // The counter is read from token 0 only; the loop above keeps all four tokens equal.
            if(yellowTokenDetails.get(0).getDicesSameNumberCounter()<3)
            {

                    TokenLogicalPart tokenLogicalPart = new TokenLogicalPart();
                    // The blockade check runs only when both faces match; the && skips it on a
                    // non-double.
                    if (dicesNum.x == dicesNum.y &&
                            tokenLogicalPart.checkBlockageForRemove(yellowTokenDetails)) {

                        RemoveBlockage removeBlockage = new RemoveBlockage();
                        removeBlockage.removeBlock(yellowTokenDetails,
                                tokenLogicalPart);

                        GameMessage gameMessage = new GameMessage();
                        gameMessage.textForBlockadeBreak(yellowTokenDetails.get(0).
                                getTokenParent());
                    }
                    else
                    {
                        new TokenMove(dicesNum, yellowTokenDetails);


                    }


            }
            else
            {
                GameMessage gameMessage = new GameMessage();
                gameMessage.textForThreeDoubles(yellowTokenDetails.get(0).
                        getTokenParent());
                TokenBonusMoves tokenBonusMoves = new TokenBonusMoves();
                // When no advanced token is found, the turn moves on here instead of a token being
                // sent home.
                if(tokenBonusMoves.findOutAdvanceMovedToken(yellowTokenDetails))
                {
                    PlayersDetails currentPlayerDetails = yellowTokenDetails.get(0);
                    PlayersDetails advanceMovedTokenDetails =
                            yellowTokenDetails.get(tokenBonusMoves.advanceMovedTokenId);
                    Matrix bonusMatrix = currentPlayerDetails.getPathForEachTokenArrayList().get
                            (advanceMovedTokenDetails.getTokenCurrentCell());
                    NumOfTokenUpdateOnCell numOfTokenUpdateOnCell = new NumOfTokenUpdateOnCell();


                    // The count is reduced by one on the cell the advanced token occupies before
                    // moveBackToHomeWhenDoubleComesThrice relocates it.
                    numOfTokenUpdateOnCell.numOfTokenIncrease(bonusMatrix.getCityId(),-1);

                    TokenBonusMoves moveBackToHome = new TokenBonusMoves();
                    moveBackToHome.moveBackToHomeWhenDoubleComesThrice(yellowTokenDetails,
                            tokenBonusMoves.advanceMovedTokenId);

                    if(bonusMatrix.getNoOfTokensPresentOnSpecificCell()==1)
                        new NumOfTokenUpdateOnCell().shiftPositionOfTokenAfterOneMove(
                                bonusMatrix.getCityId(), yellowTokenDetails);


                }
                else
                {
                    // The next player is taken from PlayScreen.playerTurn after playerTurnTransfer
                    // runs, so this call has to come first.
                    TurnTransfer turnTransfer = new TurnTransfer();
                    turnTransfer.playerTurnTransfer();
                    DicesVisibleOnTurn dicesVisibleOnTurn = new DicesVisibleOnTurn();
                    dicesVisibleOnTurn.dicesVisibleWhenItsTurn(PlayScreen.noOfPlayers, PlayScreen.
                            playerTurn);

                }
            }

    }



    /**
     * Builds green's panel, hidden at start, and its tap handler, which repeats the red flow on
     * greenTokenDetails. The label is placed below the icon, as it is for red. The dice1, dice2
     * and dicesNum parameters are not read.
     */
    public void drawCircleBgDicesForGreen(String textName, String iconName,
                                          float iconX, float iconY, float groupX,
                                          float groupY, Vector2 dicesNum,
                                          String dicesTableName, Image dice1, Image dice2,
                                          float animation_X, float animation_Y, HashMap<Integer, PlayersDetails> greenTokenDetails)
    {
        GameMethods.getImageOnStage(PlayScreen.gameStage,iconName,iconX,iconY,98,98);
        GameMethods.getImageOnStage
                (PlayScreen.gameStage,textName,iconX-5,iconY-30,107,19);


        greenGroup = new Group();

        // groupY - 15 is used here as it is for yellow; red and blue use - 10. With groupY 160
        // this gives y = 145.
        greenGroup.setBounds(groupX+20,groupY-15,192,111);
        greenGroup.setVisible(false);
        PlayScreen.gameStage.addActor(greenGroup);
        Vector2 finalDicesNum = new Vector2();
        greenBorder = GameMethods.getImageOnStage(PlayScreen.gameStage,
                "statusactiveuser.png",574,159,110,110);
        greenArrow = GameMethods.getImageOnStage
                (PlayScreen.gameStage,"arrowdown.png",453,258,50,30);
        greenArrow.setVisible(false);
        // Green's arrow bobs between y = 258 and y = 300 at x = 453.
        greenArrow.addAction(Actions.forever(Actions.sequence(Actions.moveTo(453,300,0.25f),
                Actions.moveTo(453,258,0.25f))));

        GameMethods.getImageOnGroup(greenGroup,dicesTableName,
                0,0,192,111);
        Image groupDice1 = GameMethods.getImageOnGroup(greenGroup,"dices/0.png",
                5,18,90,90);
        Image groupDice2 = GameMethods.getImageOnGroup(greenGroup,"dices/0.png",
                98,18,90,90);
        greenGroup.addListener(new ClickListener()
        {


            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // Touch is disabled before rolling so one tap yields one roll.
                greenGroup.setTouchable(Touchable.disabled);
                greenArrow.setVisible(false);
                greenBorder.setVisible(false);
                animatedDicesRolling(animation_X, animation_Y, groupDice1, groupDice2, finalDicesNum);
                for(int noOfToken=0; noOfToken<4; noOfToken++){
                    greenTokenDetails.get(noOfToken).setPlayerDicesNum(finalDicesNum);
                    if(finalDicesNum.x==finalDicesNum.y)
                    {
                        greenTokenDetails.get(noOfToken).setDicesSameNumberCounter(greenTokenDetails.get(noOfToken).getDicesSameNumberCounter()+1);
                        greenTokenDetails.get(noOfToken).setTurnTransfer(false);

                    }
                    else
                        greenTokenDetails.get(noOfToken).setTurnTransfer(true);
                }

                // Only token 0's counter decides between a normal play and the three-doubles
                // penalty.
                if(greenTokenDetails.get(0).getDicesSameNumberCounter()<3)
                {
                    TokenLogicalPart tokenLogicalPart = new TokenLogicalPart();
                    if (finalDicesNum.x == finalDicesNum.y && tokenLogicalPart.checkBlockageForRemove(greenTokenDetails)) {

                        RemoveBlockage removeBlockage = new RemoveBlockage();
                        removeBlockage.removeBlock(greenTokenDetails,
                                tokenLogicalPart);

                        GameMessage gameMessage = new GameMessage();
                        gameMessage.textForBlockadeBreak(greenTokenDetails.get(0).
                                getTokenParent());
                    }
                    else
                    {
                        new TokenMove(finalDicesNum, greenTokenDetails);
                    }
                }
                else
                {
                    GameMessage gameMessage = new GameMessage();
                    gameMessage.textForThreeDoubles(greenTokenDetails.get(0).
                            getTokenParent());
                    TokenBonusMoves tokenBonusMoves = new TokenBonusMoves();
                    // The three-doubles penalty either sends green's advanced token home or passes
                    // the turn.
                    if(tokenBonusMoves.findOutAdvanceMovedToken(greenTokenDetails))
                    {
                        PlayersDetails currentPlayerDetails = greenTokenDetails.get(0);
                        PlayersDetails advanceMovedTokenDetails =
                                greenTokenDetails.get(tokenBonusMoves.advanceMovedTokenId);
                        Matrix bonusMatrix = currentPlayerDetails.getPathForEachTokenArrayList().get
                                (advanceMovedTokenDetails.getTokenCurrentCell());
                        NumOfTokenUpdateOnCell numOfTokenUpdateOnCell = new NumOfTokenUpdateOnCell();


                        numOfTokenUpdateOnCell.numOfTokenIncrease(bonusMatrix.getCityId(),-1);

                        TokenBonusMoves moveBackToHome = new TokenBonusMoves();
                        moveBackToHome.moveBackToHomeWhenDoubleComesThrice(greenTokenDetails,
                                tokenBonusMoves.advanceMovedTokenId);

                        // The count is read after the decrement and the move home, so it reflects
                        // the tokens left on the cell.
                        if(bonusMatrix.getNoOfTokensPresentOnSpecificCell()==1)
                            new NumOfTokenUpdateOnCell().shiftPositionOfTokenAfterOneMove(
                                    bonusMatrix.getCityId(), greenTokenDetails);


                    }
                    else
                    {
                        TurnTransfer turnTransfer = new TurnTransfer();
                        turnTransfer.playerTurnTransfer();
                        DicesVisibleOnTurn dicesVisibleOnTurn = new DicesVisibleOnTurn();
                        dicesVisibleOnTurn.dicesVisibleWhenItsTurn(PlayScreen.noOfPlayers, PlayScreen.
                                playerTurn);
                    }


                }

                return super.touchDown(event, x, y, pointer, button);
            }

        });
    }

    /**
     * Builds blue's panel, hidden at start, with the label above the icon as for yellow. Its tap
     * handler repeats the red flow on blueTokenDetails. The dice1, dice2 and dicesNum parameters
     * are not read.
     */
    public void drawCircleBgDicesForBlue(String textName, String iconName,
                                         float iconX, float iconY, float groupX,
                                         float groupY, Vector2 dicesNum,
                                         String dicesTableName, Image dice1,
                                         Image dice2, float animation_X,
                                         float animation_Y, HashMap<Integer, PlayersDetails> blueTokenDetails)
    {
        GameMethods.getImageOnStage(PlayScreen.gameStage,iconName,iconX,iconY,98,98);
        GameMethods.getImageOnStage
                (PlayScreen.gameStage,textName,iconX-5,iconY+98+20,107,19);

        blueGroup= new Group();

        // With groupX 150 and groupY 1025 the panel corner lands at (170, 1015).
        blueGroup.setBounds(groupX+20,groupY-10,192,111);
        blueGroup.setVisible(false);
        PlayScreen.gameStage.addActor(blueGroup);

        Vector2 finalDicesNum = new Vector2();
        blueBorder = GameMethods.getImageOnStage(PlayScreen.gameStage,
                "statusactiveuser.png",29,1014,110,110);
        GameMethods.getImageOnGroup(blueGroup,dicesTableName,
                0,0,192,111);

        blueArrow= GameMethods.getImageOnStage(PlayScreen.gameStage,
                "arrowdown.png",200,1123,50,30);
        blueArrow.setVisible(false);
        // Blue's arrow bobs between y = 1123 and y = 1165 at x = 200.
        blueArrow.addAction(Actions.forever(Actions.sequence(Actions.moveTo(200,1165,0.25f),
                Actions.moveTo(200,1123,0.25f))));
        Image groupDice1 = GameMethods.getImageOnGroup(blueGroup,"dices/0.png",
                5,18,90,90);
        Image groupDice2 = GameMethods.getImageOnGroup(blueGroup,"dices/0.png",
                98,18,90,90);
        blueGroup.addListener(new ClickListener()
        {


            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // Touch is disabled before rolling so one tap yields one roll.
                blueGroup.setTouchable(Touchable.disabled);
                blueArrow.setVisible(false);
                blueBorder.setVisible(false);
                animatedDicesRolling(animation_X, animation_Y, groupDice1, groupDice2, finalDicesNum);
                for(int noOfToken=0; noOfToken<4; noOfToken++){
                    blueTokenDetails.get(noOfToken).setPlayerDicesNum(finalDicesNum);
                    if(finalDicesNum.x==finalDicesNum.y)
                    {
                        blueTokenDetails.get(noOfToken).setDicesSameNumberCounter(blueTokenDetails.get(noOfToken).getDicesSameNumberCounter()+1);
                        blueTokenDetails.get(noOfToken).setTurnTransfer(false);

                    }
                    else
                        blueTokenDetails.get(noOfToken).setTurnTransfer(true);
                }

                // A counter below 3 plays the roll; otherwise the three-doubles penalty applies.
                if(blueTokenDetails.get(0).getDicesSameNumberCounter()<3)
                {
                    TokenLogicalPart tokenLogicalPart = new TokenLogicalPart();
                    if (finalDicesNum.x == finalDicesNum.y && tokenLogicalPart.checkBlockageForRemove(blueTokenDetails)) {

                        RemoveBlockage removeBlockage = new RemoveBlockage();
                        removeBlockage.removeBlock(blueTokenDetails,
                                tokenLogicalPart);

                        GameMessage gameMessage = new GameMessage();
                        gameMessage.textForBlockadeBreak(blueTokenDetails.get(0).
                                getTokenParent());
                    }
                    else
                    {
                        new TokenMove(finalDicesNum, blueTokenDetails);
                    }


                }
                else
                {
                    GameMessage gameMessage = new GameMessage();
                    gameMessage.textForThreeDoubles(blueTokenDetails.get(0).
                            getTokenParent());
                    TokenBonusMoves tokenBonusMoves = new TokenBonusMoves();
                    // When an advanced token exists, it is sent home and its old cell's count is
                    // adjusted.
                    if(tokenBonusMoves.findOutAdvanceMovedToken(blueTokenDetails))
                    {
                        PlayersDetails currentPlayerDetails = blueTokenDetails.get(0);
                        PlayersDetails advanceMovedTokenDetails =
                                blueTokenDetails.get(tokenBonusMoves.advanceMovedTokenId);
                        Matrix bonusMatrix = currentPlayerDetails.getPathForEachTokenArrayList().get
                                (advanceMovedTokenDetails.getTokenCurrentCell());
                        NumOfTokenUpdateOnCell numOfTokenUpdateOnCell = new NumOfTokenUpdateOnCell();


                        numOfTokenUpdateOnCell.numOfTokenIncrease(bonusMatrix.getCityId(),-1);

                        TokenBonusMoves moveBackToHome = new TokenBonusMoves();
                        moveBackToHome.moveBackToHomeWhenDoubleComesThrice(blueTokenDetails,
                                tokenBonusMoves.advanceMovedTokenId);

                        if(bonusMatrix.getNoOfTokensPresentOnSpecificCell()==1)
                            new NumOfTokenUpdateOnCell().shiftPositionOfTokenAfterOneMove(
                                    bonusMatrix.getCityId(), blueTokenDetails);


                    }
                    else
                    {
                        TurnTransfer turnTransfer = new TurnTransfer();
                        turnTransfer.playerTurnTransfer();
                        DicesVisibleOnTurn dicesVisibleOnTurn = new DicesVisibleOnTurn();
                        dicesVisibleOnTurn.dicesVisibleWhenItsTurn(PlayScreen.noOfPlayers, PlayScreen.
                                playerTurn);
                    }


                }

                return super.touchDown(event, x, y, pointer, button);
            }

        });
    }

    /**
     * Plays the roll sound if sound is on and spins two temporary images side by side, 110 px
     * apart, at the given point. It then sets the final faces at once through dicesAfterRolling,
     * so the result is ready while the animation is still running.
     */
    public void animatedDicesRolling(float animation_X1, float animation_Y1,
                                     Image dice1, Image dice2, Vector2 dicesNum)
    {
        if(MainScreen.soundStatus)
            GameResource.dicerolling.play(1);
        // nextInt(4) + 1 picks one of the four spin frames, diceroll1 to diceroll4. This choice
        // has no effect on the rolled value.
        int firstDiceNumberForRoll = new Random().nextInt(4)+1;
        Image roll1 = new Image(GameResource.getTexture("dices/diceroll"+firstDiceNumberForRoll+".png"));
        roll1.setBounds(animation_X1,animation_Y1,120,120);
        // An origin of (60, 60) is the centre of the 120 x 120 image, so it spins in place.
        roll1.setOrigin(60,60);
        PlayScreen.gameStage.addActor(roll1);
        // The delay runs in parallel with a 0.3 s rotation, so the image is removed from the stage
        // after about 0.3 s.
        roll1.addAction(Actions.sequence(Actions.parallel(Actions.delay(0.3f),Actions.rotateTo(360,0.3f)),
                Actions.removeActor()));
        int secondDiceNumberForRoll = new Random().nextInt(4)+1;
        Image roll2 = new Image(GameResource.getTexture("dices/diceroll"+secondDiceNumberForRoll+".png"));
        roll2.setBounds(animation_X1+110,animation_Y1,120,120);
        roll2.setOrigin(60,60);
        PlayScreen.gameStage.addActor(roll2);
        // The second die turns to -360 so the two dice spin in opposite directions.
        roll2.addAction(Actions.sequence(Actions.parallel(Actions.delay(0.3f),Actions.rotateTo(-360,0.3f)),
                Actions.removeActor()));

        dicesAfterRolling(dice1,dice2,dicesNum);

    }

    /**
     * Draws each die's value from 1 to 6, swaps its image to the matching dices/N.png face and
     * writes the pair into dicesNum: the first die goes to x and the second to y. For example,
     * draws of 2 and 5 show dices/2.png and dices/5.png and leave dicesNum at (2, 5).
     */
    public void dicesAfterRolling(Image dice1, Image dice2, Vector2 dicesNum)
    {

        // nextInt(6) gives 0 to 5, and the + 1 shifts this to the face values 1 to 6.
        int diceAfterRolling1 = new Random().nextInt(6)+1;
        Sprite sp = new Sprite(GameResource.getTexture("dices/"+diceAfterRolling1+".png"));

        SpriteDrawable spriteDrawable = new SpriteDrawable(sp);
        dice1.setDrawable(spriteDrawable);
        int diceAfterRolling2 = new Random().nextInt(6)+1;
        sp = new Sprite(GameResource.getTexture("dices/"+diceAfterRolling2+".png"));
        spriteDrawable = new SpriteDrawable(sp);
        dice2.setDrawable(spriteDrawable);
        // The values are stored as floats in the Vector2, so the callers' double check compares x
        // and y with ==. Whole numbers from 1 to 6 are stored exactly, so this comparison is
        // exact.
        dicesNum.x = diceAfterRolling1;
        dicesNum.y = diceAfterRolling2;

    }
}
