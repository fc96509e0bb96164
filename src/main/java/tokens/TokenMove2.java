/*
 * Animates one token cell by cell along its path toward a target cell, then settles what the
 * landing means for the game. tokenMove calls itself from the end of each 0.2 second step, so the
 * token advances one path cell per animation. Only the first call on an instance adjusts the
 * bookkeeping of the cell it leaves. After the last step it resets the flags of the tokens at keys
 * 0 to 3. It then either ends the player's game through playerWinner and winningPanel, or resolves
 * the landing in tokenCutOrShift, which hands control to turnTransferOrNot, a bonus-move listener
 * or a move back home. Every step reads and changes the shared per-player map and static screen
 * state such as PlayScreen.noOfPlayers and PlayScreen.playerTurn.
 */
package tokens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralrezo.parchisi.star.parchis.king.free.GameMethods;
import com.ralrezo.parchisi.star.parchis.king.free.GameResource;
import com.ralrezo.parchisi.star.parchis.king.free.MainScreen;
import com.ralrezo.parchisi.star.parchis.king.free.Parchisi;
import com.ralrezo.parchisi.star.parchis.king.free.PlayScreen;

import dices.DicesVisibleOnTurn;
import dices.MyDice;

import java.util.HashMap;

public class TokenMove2 {

    /**
     * Cell the current step moves into, which is one past the token's cell at the start of the
     * call. The end-of-step callback reads this field to decide whether to continue.
     */
    private int initialCell;
    /**
     * True until the first call has taken the token off the count of the cell it starts on.
     * Nothing in this class sets it back to true.
     */
    private boolean startCountPending = true;
    /**
     * Same one-shot role, for re-laying out the tokens left behind on the starting cell.
     */
    private boolean startShiftPending = true;
    /**
     * Token details of one player keyed 0 to 3, the keys every loop here walks. Entry 0 also
     * stands for the whole player: its dice values, colour, turn flag and whoWinFirst are read
     * from it.
     */
    private HashMap<Integer,PlayersDetails> tokenDetails;

    /**
     * Keeps the given map itself, not a copy, so every change made here lands in the caller's
     * data.
     */
    public TokenMove2(HashMap<Integer,PlayersDetails> tokenHashMapDetails) {
        this.tokenDetails = tokenHashMapDetails;
    }

    /**
     * Advances the token one cell per call and chains the next call from the animation's end until
     * the step into finalCell is done. Example: a token on cell 3 with finalCell 6 runs three
     * calls, moving to 4, 5 and 6. Only the first of them decrements cell 3's count and shifts the
     * tokens remaining there.
     */
    public void tokenMove(int finalCell, int tokenId) {

        // Computed before anything changes the token, so it is the token's cell at the start of
        // this call plus one.
        initialCell = tokenDetails.get(tokenId).getTokenCurrentCell()+1;

        // removing token from initial position in update class on number of tokens
        if (startCountPending == true) {
            // Runs while getTokenCurrentCell still returns the starting cell, which is why it
            // comes before the cell is advanced.
            new NumOfTokenUpdateOnCell().numOfTokenIncrease(tokenDetails.get(tokenId).getPathForEachTokenArrayList().get(tokenDetails.get(tokenId).getTokenCurrentCell()).getCityId(), -1);
            startCountPending = false;
        }
        //token position one by one..
        tokenDetails.get(tokenId).setTokenCurrentCell(initialCell);

        //chnaging number of tokens on single cell one by one..
        if (startShiftPending) {
            // The current cell minus one is the cell just left, because the line above already
            // moved the token forward. The city id is taken from entry 0's path at that index.
            new NumOfTokenUpdateOnCell().shiftPositionOfTokenAfterOneMove(tokenDetails.get(0).getPathForEachTokenArrayList().get(tokenDetails.get(tokenId).getTokenCurrentCell() - 1).getCityId(), tokenDetails);
            startShiftPending = false;
        }

        //moving tokens
        tokenDetails.get(tokenId).getTokenImage().addAction(new SequenceAction(Actions.moveTo(tokenDetails.get(tokenId).getPathForEachTokenArrayList().get(tokenDetails.get(tokenId).getTokenCurrentCell()).getPosition().x, tokenDetails.get(tokenId).getPathForEachTokenArrayList().get(tokenDetails.get(tokenId).getTokenCurrentCell()).getPosition().y, 0.2f), Actions.run(new Runnable() {
            // Runs once the 0.2 second moveTo to the new cell has finished, so the next step or
            // the landing logic never starts while the token is still sliding.
            @Override
            public void run() {
                // The step sound plays once per cell crossed.
                if (MainScreen.soundStatus) {
                    GameResource.tokenMove.play(1f);
                }

                // Continue while the next cell is still within the target. In the example, after
                // reaching 6 the check is 7 <= 6, which ends the walk.
                if ((initialCell + 1) <= finalCell) {

                    tokenMove(finalCell, tokenId);
                } else {

                    // The walk is finished: reward-move actors are removed, and all four tokens
                    // lose their reward flags, get dice flags (1, 1) and become untouchable, so
                    // none of them can be picked from here on.
                    PlayScreen.rewardMovesTokenGroup.clear();
                    for (int k = 0; k < 4; k++) {
                        tokenDetails.get(k).setOnOffDicesNum(new Vector2(1, 1));
                        tokenDetails.get(k).setCutRewardMove(false);
                        tokenDetails.get(k).setHomeRewardMove(false);
                        tokenDetails.get(k).getTokenImage().setTouchable(Touchable.disabled);
                    }
                    // Pins the token to the exact target, even though the last step has already
                    // reached it.
                    tokenDetails.get(tokenId).setTokenCurrentCell(finalCell);

                          // Only an exact landing on cell 72 marks the token as home.
                          if(finalCell== 72) {

                              tokenDetails.get(tokenId).setInHome(true);
                              if (MainScreen.soundStatus == true) {
                                  GameResource.home.play(1f);
                              }
                          }

                        // The player's game ends only when all four of its tokens are home.
                        if(tokenDetails.get(0).isInHome() && tokenDetails.get(1).isInHome() && tokenDetails.get(2).isInHome() && tokenDetails.get(3).isInHome()){

                            // In a four-player game, the first player to bring all its tokens home
                            // is written into whoWinFirst of all sixteen tokens. The "none" check
                            // keeps later finishers from overwriting it.
                            if( tokenDetails.get(0).getWhoWinFirst().equals("none") && PlayScreen.noOfPlayers==4) {
                                for (int k=0;k<4;k++){
                                    TokenHashMap.playersTokenHashMap.redTokenDetails.get(k).setWhoWinFirst(tokenDetails.get(0).getTokenParent());
                                    TokenHashMap.playersTokenHashMap.greenTokenDetails.get(k).setWhoWinFirst(tokenDetails.get(0).getTokenParent());
                                    TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(k).setWhoWinFirst(tokenDetails.get(0).getTokenParent());
                                    TokenHashMap.playersTokenHashMap.blueTokenDetails.get(k).setWhoWinFirst(tokenDetails.get(0).getTokenParent());
                                }
                            }
                            // playerWinner runs instead of tokenCutOrShift, so this final home
                            // landing makes no cell-count update here.
                            playerWinner(tokenId);
                        }
                        else{
                            // Otherwise the landing cell decides between a capture, stacking, a
                            // bonus listener or simply finishing.
                            tokenCutOrShift(tokenId);
                        }

                    }

            }
        })));
    }

    /**
     * Resolves the cell the token landed on, using that cell's token count, which does not include
     * this token yet because its start cell count was lowered and the new one is raised only here.
     * With one token already there, the check decides between a capture and stacking. With none,
     * the count is raised to one. A token in home on an empty cell gets the bonus-move listener
     * instead of a turn decision.
     */
    private void tokenCutOrShift(int tokenId){

        if(tokenDetails.get(tokenId).isInHome()==false && tokenDetails.get(tokenId).getPathForEachTokenArrayList().get(tokenDetails.get(tokenId).getTokenCurrentCell()).getNoOfTokensPresentOnSpecificCell()==1) {

            NumOfTokenUpdateOnCell t1 = new NumOfTokenUpdateOnCell();

            // checkTokenParent examines the single token on this city, and a true result leads to
            // the capture branch.
            if (t1.checkTokenParent(tokenDetails.get(0).getPathForEachTokenArrayList().get(tokenDetails.get(tokenId).getTokenCurrentCell()).getCityId(),tokenDetails)==true) {

                //sound
                if (MainScreen.soundStatus == true) {
                    GameResource.tokenCut.play(1f);
                }
                TokenBonusMoves tb = new TokenBonusMoves();
                // moveBackToHome receives the map and token id stored on t1, so the capture must
                // use the same instance that ran checkTokenParent.
                tb.moveBackToHome(t1.tokenHashMapDetails, t1.tokenId,tokenDetails);

            } else {

                //to shift all the tokens on same cell one by one..
                new NumOfTokenUpdateOnCell().shiftPositionOfTokens(tokenDetails.get(0).getPathForEachTokenArrayList().get(tokenDetails.get(tokenId).getTokenCurrentCell()).getCityId(),tokenDetails);
                //to increase number of tokens on single cell..
                new NumOfTokenUpdateOnCell().numOfTokenIncrease(tokenDetails.get(tokenId).getPathForEachTokenArrayList().get(tokenDetails.get(tokenId).getTokenCurrentCell()).getCityId(),1);
                // Stacking keeps the player's dice state, so the next step is the same turn
                // decision as a move to an empty cell.
                turnTransferOrNot();
            }
        }

        else if(tokenDetails.get(tokenId).isInHome()==false && tokenDetails.get(tokenId).getPathForEachTokenArrayList().get(tokenDetails.get(tokenId).getTokenCurrentCell()).getNoOfTokensPresentOnSpecificCell()==0){


            // Empty cell: the token becomes its only occupant.
            new NumOfTokenUpdateOnCell().numOfTokenIncrease(tokenDetails.get(tokenId).getPathForEachTokenArrayList().get(tokenDetails.get(tokenId).getTokenCurrentCell()).getCityId(),1);
            turnTransferOrNot();

        }
        else if(tokenDetails.get(tokenId).isInHome()==true && tokenDetails.get(tokenId).getPathForEachTokenArrayList().get(tokenDetails.get(tokenId).getTokenCurrentCell()).getNoOfTokensPresentOnSpecificCell()==0){

            // Home reached with no token counted on that cell: the follow-up is left to
            // TokenBonusMoves instead of turnTransferOrNot.
            TokenBonusMoves tb = new TokenBonusMoves();
            tb.putListenerForTenMoves(tokenDetails);

        }
    }


    /**
     * Decides what happens after a finished move, using entry 0's remaining dice pair. Any value
     * left starts a new TokenMove with that pair. With both values at zero, either the turn passes
     * or the same colour's dice are re-enabled.
     */
    public void turnTransferOrNot(){

        // x and y are the two dice values, checked for anything above zero. Example: (0, 4) still
        // leads to another move, while (0, 0) falls through to the turn logic.
        if(tokenDetails.get(0).getPlayerDicesNum().x>0 || tokenDetails.get(0).getPlayerDicesNum().y>0){
            new TokenMove(tokenDetails.get(0).getPlayerDicesNum(),tokenDetails);
        }
        else{


            // A false isTurnTransfer keeps the turn with this player.
            if(tokenDetails.get(0).isTurnTransfer()==true) {

                // The transfer runs before the dice visibility call, which reads
                // PlayScreen.playerTurn at that moment.
                TurnTransfer t = new TurnTransfer();
                t.playerTurnTransfer();

                DicesVisibleOnTurn d1 = new DicesVisibleOnTurn();
                d1.dicesVisibleWhenItsTurn(PlayScreen.noOfPlayers, PlayScreen.playerTurn);
            }
            else {

                // The same player rolls again: its arrow and border are shown and its dice group
                // accepts touches. A colour string outside these four shows nothing.
                switch (tokenDetails.get(0).getTokenParent()) {

                    case "red":

                        MyDice.dice.redArrow.setVisible(true);
                        MyDice.dice.redGroup.setTouchable(Touchable.enabled);
                        MyDice.dice.redBorder.setVisible(true);

                        break;

                    case "yellow":

                        MyDice.dice.yellowArrow.setVisible(true);
                        MyDice.dice.yellowBorder.setVisible(true);
                        MyDice.dice.yellowGroup.setTouchable(Touchable.enabled);

                        // Yellow alone also calls robotYellowListener, with 1.8f.
                        TurnTransfer t = new TurnTransfer();
                        t.robotYellowListener(1.8f);

                        break;

                    case "green":

                        MyDice.dice.greenArrow.setVisible(true);
                        MyDice.dice.greenBorder.setVisible(true);
                        MyDice.dice.greenGroup.setTouchable(Touchable.enabled);
                        break;

                    case "blue":
                        MyDice.dice.blueArrow.setVisible(true);
                        MyDice.dice.blueBorder.setVisible(true);
                        MyDice.dice.blueGroup.setTouchable(Touchable.enabled);
                        break;
                }
            }
        }
    }

    /**
     * Called when all four tokens of this player are home. In each supported player count it first
     * marks the player's four tokens inactive, then treats a colour as out when token 0 of its map
     * is inactive. It then either shows the result panel or passes the turn on. Player counts
     * other than 2, 3 and 4 do nothing.
     */
    private void playerWinner(int tokenId){

           switch(PlayScreen.noOfPlayers){

            case 2:

                    for(int k =0; k<4;k++){
                        tokenDetails.get(k).setActive(false);
                    }

                    // Two players: the panel goes to the finishing colour, which is checked only
                    // for red and yellow.
                    if(tokenDetails.get(tokenId).getTokenParent().equals("red")){
                        winningPanel("red");

                    }
                    else  if(tokenDetails.get(tokenId).getTokenParent().equals("yellow")){
                        winningPanel("yellow");
                    }

                break;
            case 3:

                for(int k =0; k<4;k++){
                    tokenDetails.get(k).setActive(false);
                }

                // Three players: only red, green and yellow are compared, and when another colour
                // is already out the panel names that other colour. Example: red finishes while
                // green is inactive, so winningPanel gets "green".
                if(tokenDetails.get(tokenId).getTokenParent().equals("red") && TokenHashMap.playersTokenHashMap.greenTokenDetails.get(0).isActive()==false){

                    winningPanel("green");
                }
                else if(tokenDetails.get(tokenId).getTokenParent().equals("red") && TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(0).isActive()==false){

                    winningPanel("yellow");

                }
                else if(tokenDetails.get(tokenId).getTokenParent().equals("green") && TokenHashMap.playersTokenHashMap.redTokenDetails.get(0).isActive()==false){

                    winningPanel("red");

                }
                else if(tokenDetails.get(tokenId).getTokenParent().equals("green") && TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(0).isActive()==false){

                    winningPanel("yellow");

                }
                else if(tokenDetails.get(tokenId).getTokenParent().equals("yellow") && TokenHashMap.playersTokenHashMap.redTokenDetails.get(0).isActive()==false){

                    winningPanel("red");

                }
                else if(tokenDetails.get(tokenId).getTokenParent().equals("yellow") && TokenHashMap.playersTokenHashMap.greenTokenDetails.get(0).isActive()==false){

                    winningPanel("green");

                }
                else{

                    // No other colour is out yet, so play continues with the next turn.
                    TurnTransfer t = new TurnTransfer();
                    t.playerTurnTransfer();

                    DicesVisibleOnTurn d1 = new DicesVisibleOnTurn();
                    d1.dicesVisibleWhenItsTurn(PlayScreen.noOfPlayers,PlayScreen.playerTurn);
                }

                break;
            case 4:

                for(int k =0; k<4;k++){
                    tokenDetails.get(k).setActive(false);
                }

                // Four players: the game ends when the finishing colour and two of the other three
                // are out, and the panel shows whoWinFirst. Example: blue finishes first and is
                // recorded. Later green finishes while red is inactive and yellow is not, so the
                // red-and-blue branch fires and the panel shows blue.
                switch (tokenDetails.get(tokenId).getTokenParent()) {

                    case "red":

                        if (!TokenHashMap.playersTokenHashMap.greenTokenDetails.get(0).isActive() && !TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(0).isActive()) {
                            winningPanel(tokenDetails.get(0).getWhoWinFirst());
                        } else if (!TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(0).isActive() && !TokenHashMap.playersTokenHashMap.blueTokenDetails.get(0).isActive()) {
                            winningPanel(tokenDetails.get(0).getWhoWinFirst());
                        } else if (!TokenHashMap.playersTokenHashMap.greenTokenDetails.get(0).isActive()  && !TokenHashMap.playersTokenHashMap.blueTokenDetails.get(0).isActive()) {
                            winningPanel(tokenDetails.get(0).getWhoWinFirst());

                        }
                        else{
                            // Fewer than two other colours are out, so the turn passes and the
                            // next player's dice are shown.
                            TurnTransfer t = new TurnTransfer();
                            t.playerTurnTransfer();

                            DicesVisibleOnTurn d1 = new DicesVisibleOnTurn();
                            d1.dicesVisibleWhenItsTurn(PlayScreen.noOfPlayers,PlayScreen.playerTurn);
                        }

                        break;

                    case "green":

                        if (!TokenHashMap.playersTokenHashMap.redTokenDetails.get(0).isActive() && !TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(0).isActive()) {
                            winningPanel(tokenDetails.get(0).getWhoWinFirst());
                        } else if (!TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(0).isActive() && !TokenHashMap.playersTokenHashMap.blueTokenDetails.get(0).isActive()) {
                            winningPanel(tokenDetails.get(0).getWhoWinFirst());
                        } else if (!TokenHashMap.playersTokenHashMap.redTokenDetails.get(0).isActive()  && !TokenHashMap.playersTokenHashMap.blueTokenDetails.get(0).isActive()) {
                            winningPanel(tokenDetails.get(0).getWhoWinFirst());

                        }

                        else{
                            TurnTransfer t = new TurnTransfer();
                            t.playerTurnTransfer();

                            DicesVisibleOnTurn d1 = new DicesVisibleOnTurn();
                            d1.dicesVisibleWhenItsTurn(PlayScreen.noOfPlayers,PlayScreen.playerTurn);
                        }

                        break;

                    case "yellow":

                        if (!TokenHashMap.playersTokenHashMap.redTokenDetails.get(0).isActive() && !TokenHashMap.playersTokenHashMap.greenTokenDetails.get(0).isActive()) {
                            winningPanel(tokenDetails.get(0).getWhoWinFirst());
                        } else if (!TokenHashMap.playersTokenHashMap.greenTokenDetails.get(0).isActive() && !TokenHashMap.playersTokenHashMap.blueTokenDetails.get(0).isActive()) {
                            winningPanel(tokenDetails.get(0).getWhoWinFirst());
                        } else if (!TokenHashMap.playersTokenHashMap.redTokenDetails.get(0).isActive()  && !TokenHashMap.playersTokenHashMap.blueTokenDetails.get(0).isActive()) {
                            winningPanel(tokenDetails.get(0).getWhoWinFirst());

                        }

                        else{
                            TurnTransfer t = new TurnTransfer();
                            t.playerTurnTransfer();

                            DicesVisibleOnTurn d1 = new DicesVisibleOnTurn();
                            d1.dicesVisibleWhenItsTurn(PlayScreen.noOfPlayers,PlayScreen.playerTurn);
                        }

                        break;

                    case "blue":

                        if (!TokenHashMap.playersTokenHashMap.redTokenDetails.get(0).isActive() && !TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(0).isActive()) {
                            winningPanel(tokenDetails.get(0).getWhoWinFirst());
                        } else if (!TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(0).isActive() && !TokenHashMap.playersTokenHashMap.greenTokenDetails.get(0).isActive()) {
                            winningPanel(tokenDetails.get(0).getWhoWinFirst());
                        } else if (!TokenHashMap.playersTokenHashMap.redTokenDetails.get(0).isActive()  && !TokenHashMap.playersTokenHashMap.greenTokenDetails.get(0).isActive()) {
                            winningPanel(tokenDetails.get(0).getWhoWinFirst());

                        }

                        else{
                            TurnTransfer t = new TurnTransfer();
                            t.playerTurnTransfer();

                            DicesVisibleOnTurn d1 = new DicesVisibleOnTurn();
                            d1.dicesVisibleWhenItsTurn(PlayScreen.noOfPlayers,PlayScreen.playerTurn);
                        }

                        break;
                }

                break;
        }

    }


    /**
     * Builds the result overlay: a dim background, the panel, a WINNER title, the colour's pawn
     * and name, and two buttons that leave for the lobby or start a new game. The panel is 720
     * wide, so the labels are centred on x 360.
     */
    private void winningPanel(final String color){

        // Both sounds start together when sound is on.
        if (MainScreen.soundStatus){GameResource.win.play(1f);}
        if (MainScreen.soundStatus){GameResource.fireworks.play(1f);}

        final Group resultGroup = new Group();
        // The full-screen black image is added first, so it sits under every later actor in the
        // group.
        GameMethods.getImageOnGroup(resultGroup,"bgblack.png",0,0,Parchisi.GAME_WIDTH,Parchisi.GAME_HEIGHT);
        GameMethods.getImageOnGroup(resultGroup,"panel/result/result_panel_bg.png",0,270,720,857);
           Label label = new Label("WINNER", GameResource.fontStyle);
                    // Centred by subtracting half the label's own width from the panel's middle.
                    label.setPosition(360f - label.getWidth()/2f,835);
              resultGroup.addActor(label);

              // Stays empty when color is none of the four names, and in that case no pawn image
              // is added either.
              String colorName = "";

        switch (color){

            case "red":

                GameMethods.getImageOnGroup(resultGroup,"panel/result/red_color_pawn_result.png",328,605,64,68);
                colorName = "RED";

                break;

            case "green":
                GameMethods.getImageOnGroup(resultGroup,"panel/result/green_color_pawn_result.png",328,605,64,68);
                colorName = "GREEN";

                break;

            case "yellow":
                GameMethods.getImageOnGroup(resultGroup,"panel/result/yellow_color_pawn_result.png",328,605,64,68);
                colorName = "YELLOW";
                // When humanStatus is false, the yellow side is labelled COMPUTER.
                if (!MainScreen.humanStatus) {
                    colorName = "COMPUTER";
                }

                break;

            case "blue":

                GameMethods.getImageOnGroup(resultGroup,"panel/result/blue_color_pawn_result.png",328,605,64,68);
                colorName = "BLUE";
                break;
        }

            Label labelColor = new Label(colorName, GameResource.fontStyle);
            resultGroup.addActor(labelColor);
            labelColor.setPosition(360f - labelColor.getWidth()/2f,730);

            // The lobby and replay buttons share the same 200 by 118 size and row, at x 135 and
            // 385.
            final Image lobby = GameMethods.getImageOnGroup(resultGroup,"panel/result/lobby.png",135,450,200,118);
            lobby.addListener(new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                    if (MainScreen.soundStatus){GameResource.buttonpress.play(1f);}
                    // Touch is disabled for the 0.2 second press animation, so repeated taps
                    // cannot queue several screen changes.
                    lobby.setTouchable(Touchable.disabled);
                    // A centre origin makes the 0.8 scale pulse shrink the image around its middle
                    // rather than its corner.
                    lobby.setOrigin(lobby.getWidth()/2f,lobby.getHeight()/2f);
                    lobby.addAction(new SequenceAction(Actions.scaleTo(0.8f,0.8f,0.1f),Actions.scaleTo(1f,1f,0.1f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            lobby.setTouchable(Touchable.enabled);
                            // The overlay is cleared and the screen is switched only after the
                            // pulse ends.
                            resultGroup.clear();
                            // The cast assumes the application listener is a Game; anything else
                            // would throw ClassCastException.
                            Game game =(Game) Gdx.app.getApplicationListener();
                            game.setScreen(new MainScreen());
                        }
                    })));

                    return super.touchDown(event, x, y, pointer, button);
                }
            });

            // Replay works like the lobby button, but its callback opens a new PlayScreen.
            final Image replay = GameMethods.getImageOnGroup(resultGroup,"panel/result/replay.png",385,450,200,118);
            replay.addListener(new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                    if (MainScreen.soundStatus){GameResource.buttonpress.play(1f);}
                    replay.setTouchable(Touchable.disabled);
                    replay.setOrigin(replay.getWidth()/2f,replay.getHeight()/2f);
                    replay.addAction(new SequenceAction(Actions.scaleTo(0.8f,0.8f,0.1f),Actions.scaleTo(1f,1f,0.1f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            replay.setTouchable(Touchable.enabled);
                            resultGroup.clear();
                            // The turn is reset to 0 before the new PlayScreen is built, because
                            // the field is static and would otherwise carry over from the finished
                            // game.
                            PlayScreen.playerTurn = 0;
                            Game game =(Game) Gdx.app.getApplicationListener();
                            game.setScreen(new PlayScreen());
                        }
                    })));

                    return super.touchDown(event, x, y, pointer, button);
                }
            });

                // Added last, so the overlay draws above the actors already on the stage.
                PlayScreen.gameStage.addActor(resultGroup);
            }

}
