/*
 * Builds and runs the match screen. show creates a background stage holding a random image and a
 * game stage with a fixed 720x1280 extended viewport. It then adds the board, layered groups whose
 * order sets drawing order, path lists, tokens and dice for noOfPlayers. The stages, groups,
 * playerTurn and quitPanelStatus are public static, so other code can reach them. The back key
 * opens a quit panel whose buttons either go to the main screen or close the panel. hide disposes
 * both stages and the background texture.
 */
package com.ralrezo.parchisi.star.parchis.king.free;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import dices.DicesVisibleOnTurn;
import dices.MyDice;

import java.util.Random;

import tokens.PathListForBlueTokens;
import tokens.PathListForGreenTokens;
import tokens.PathListForRedTokens;
import tokens.PathListForYellowTokens;
import tokens.TokenHashMap;

public class PlayScreen implements Screen {
    public static Stage gameStage;
    public static Stage bgStage;
    public static Group labelGroup;
    public static Group diceLabelGroup;//diceLabel Group
    public static Group tokenBgGroup;
    public static Group blockadeBlackBg;
    public static Group rewardMovesTokenGroup;
    public static Group textShadowGroup;
    DicesVisibleOnTurn dicesVisibleOnTurn;
    /**
     * Must be set before show runs, because show passes it to TokenHashMap, MyDice and
     * DicesVisibleOnTurn.
     */
    public static int noOfPlayers;
    public static int playerTurn = 0;//on which player turn
    /**
     * True while no quit panel is open. The back-key handler opens a panel only when this is true,
     * so repeated presses do not stack panels; exitGame sets it false and both panel buttons set
     * it back.
     */
    public static boolean quitPanelStatus = true;


    public TokenHashMap playerTokens;
    public PathListForBlueTokens pathArrayListBlueToken;
    public PathListForGreenTokens pathArrayListGreenToken;
    public PathListForRedTokens pathArrayListRedToken;
    public PathListForYellowTokens pathArrayListYellowToken;
    public MyDice dice;
    private Texture bgTexture;

    public PlayScreen()
    {
    }
    @Override
    public void show() {
        gameStage = new Stage();
        gameStage.dispose();
        // The fixed virtual size means every position below is in 720x1280 units. The background
        // stage keeps a default viewport because drawBg sizes its image from the real screen.
        gameStage = new Stage(new ExtendViewport(Parchisi.GAME_WIDTH, Parchisi.GAME_HEIGHT));
        bgStage = new Stage();
        // nextInt(5) + 1 yields 1 to 5, so one of gamebg1.png to gamebg5.png is picked. The
        // returned texture is kept so dispose can free it.
        bgTexture = Parchisi.drawBg("gamebg"+(new Random().nextInt(5) + 1)+".png", bgStage);

        Parchisi.myGameService.showFullPage();

        // The 720x720 board has its bottom at y = 1280 - 1000 = 280, so it spans y 280 to 1000 in
        // virtual units.
        GameMethods.getImageOnStage(gameStage, "board.png", 0, Parchisi.GAME_HEIGHT - 1000, 720, 720);

        // Groups added later draw over those added earlier, so this sequence sets the layering,
        // with text shadows ending on top.
        blockadeBlackBg = new Group();
        gameStage.addActor(blockadeBlackBg);

        tokenBgGroup = new Group();
        gameStage.addActor(tokenBgGroup);

        //path list of tokens
        pathArrayListRedToken = new PathListForRedTokens();
        pathArrayListGreenToken = new PathListForGreenTokens();
        pathArrayListYellowToken = new PathListForYellowTokens();
        pathArrayListBlueToken = new PathListForBlueTokens();

        playerTokens = new TokenHashMap(noOfPlayers);
        dice = new MyDice(noOfPlayers, playerTokens);

        dicesVisibleOnTurn = new DicesVisibleOnTurn();
        dicesVisibleOnTurn.dicesVisibleWhenItsTurn(noOfPlayers, playerTurn);

        rewardMovesTokenGroup = new Group();
        gameStage.addActor(rewardMovesTokenGroup);

        labelGroup = new Group();
        gameStage.addActor(labelGroup);

        diceLabelGroup = new Group();
        gameStage.addActor(diceLabelGroup);

        textShadowGroup = new Group();
        // Shadows ignore touches, so they never block clicks meant for actors beneath them.
        textShadowGroup.setTouchable(Touchable.disabled);
        gameStage.addActor(textShadowGroup);

        // Catching the back key keeps the platform from acting on it, so the stage listener below
        // receives the key instead.
        Gdx.input.setCatchBackKey(true);
        gameStage.addListener(new ClickListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if( ( keycode == 131 || keycode == Input.Keys.BACK ) && quitPanelStatus == true )
                {
                    Parchisi.myGameService.showFullPage();
                    exitGame();
                }
                return super.keyDown(event, keycode);
            }
        });

        // Only gameStage receives input; bgStage is drawn but gets no events.
        Gdx.input.setInputProcessor(gameStage);
    }

    public void exitGame()
    {
        // Builds the quit panel as one group on top of gameStage: a full-screen black image, the
        // panel and two buttons. Lobby switches to a new MainScreen, and Game.setScreen then calls
        // hide, which disposes this screen. Resume clears the group's children and lets the back
        // key open the panel again.
        final Group quitGameGroup = new Group();
        GameMethods.getImageOnGroup(quitGameGroup, "bgblack.png", 0, 0, Parchisi.GAME_WIDTH, Parchisi.GAME_HEIGHT);
        GameMethods.getImageOnGroup(quitGameGroup, "panel/quit/exit_game.png", 60, 358, 600, 448);

        GameMethods.getImageOnGroup(quitGameGroup, "panel/result/lobby.png", 142, 427, 200, 118).addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(MainScreen.soundStatus == true) {
                    GameResource.buttonpress.play(1f);
                }
                    quitPanelStatus = true;
                    ((Game) Gdx.app.getApplicationListener()).setScreen(new MainScreen());
                return super.touchDown(event, x, y, pointer, button);
            }
        });

       GameMethods.getImageOnGroup(quitGameGroup, "panel/quit/resume_button.png", 380, 427, 200, 118).addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(MainScreen.soundStatus == true) {
                    GameResource.buttonpress.play(1f);
                }
                quitPanelStatus = true;
                quitGameGroup.clear();
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Set before the panel is added, so a second back press while it is open is ignored.
        quitPanelStatus = false;
        gameStage.addActor(quitGameGroup);
    }
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // bgStage is only drawn, not acted. gameStage is acted before drawing, so its actions
        // advance first.
        bgStage.draw();
        gameStage.act();
        gameStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        gameStage.getViewport().update(width, height);
        // Recentering the camera on the virtual middle keeps the 720x1280 area centred when the
        // extended viewport adds space on one axis.
        gameStage.getCamera().position.x = Parchisi.GAME_WIDTH/2;
        gameStage.getCamera().position.y = Parchisi.GAME_HEIGHT/2;
        gameStage.getCamera().update();
        bgStage.getCamera().update();
    }
    @Override
    public void pause() {
    }
    @Override
    public void resume() {
    }
    @Override
    public void hide() {
        // Frees the stages and background texture; show recreates all of them on the next display.
        dispose();
    }
    @Override
    public void dispose() {
        gameStage.dispose();
        bgStage.dispose();
        bgTexture.dispose();
    }
}
