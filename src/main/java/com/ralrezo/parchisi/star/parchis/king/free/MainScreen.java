/*
 * Builds and runs the main menu as a libGDX scene2d screen, with a background stage drawn beneath
 * a game stage of image buttons. Every button plays the press sound when soundStatus is set,
 * shrinks and restores itself, and acts only when the final run action of that animation fires.
 * The rules, quit and player-count panels are groups stacked on top of gameStage and taken down by
 * clearing them. The public static flags outlive this screen, and PlayScreen.noOfPlayers and
 * playerTurn are set before a new PlayScreen is started. The show() call builds everything, and
 * hide() disposes it, so every visit rebuilds the menu.
 */
package com.ralrezo.parchisi.star.parchis.king.free;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

/**
 * Layout coordinates below treat x = 360 as the horizontal centre and y = 640 as the vertical
 * centre, which are the camera values forced in resize.
 */
public class MainScreen implements Screen {

    /**
     * The bgStage keeps its default viewport, while gameStage uses an ExtendViewport so buttons
     * keep their world positions at any screen ratio.
     */
    private Stage bgStage, gameStage;
    /**
     * The quitPanelStatus flag is true when the back key may open the quit panel and false while
     * that panel is up. The soundStatus flag gates every press sound and picks the sound icon. The
     * humanStatus flag is true after the local-multiplayer button and false after the vs-computer
     * button.
     */
    public static boolean quitPanelStatus = true, soundStatus = true, humanStatus;
    private Image  privacy, like, sound;
    private Group quitGameGroup;
    /**
     * Returned by Parchisi.drawBg and released in dispose().
     */
    private Texture bgTexture;


    @Override
    public void show() {
        // Both stages are created fresh here because hide() disposes them.
        gameStage = new Stage(new ExtendViewport(Parchisi.GAME_WIDTH, Parchisi.GAME_HEIGHT));
        bgStage = new Stage();
        bgTexture = Parchisi.drawBg("gamebg1.png", bgStage);
        quitGameGroup = new Group();

        Image gname = new Image(Parchisi.getTexture("mainpage/game_name.png"));
        // Centres the title horizontally, with its middle at y = 1024.
        gname.setPosition(360 - gname.getWidth()/2, 1024f-gname.getHeight()/2);
        gameStage.addActor(gname);

        final Image humanButton = new Image(Parchisi.getTexture("mainpage/local_multiplayer_button.png"));
        humanButton.setPosition(360 - humanButton.getWidth()/2, 716.8f-humanButton.getHeight()/2);
        gameStage.addActor(humanButton);

        humanButton.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(soundStatus)
                    GameResource.buttonpress.play(1f);
                // Blocks further taps during the 0.2 s animation, so a double tap cannot queue two
                // player-count panels. It is re-enabled in the run action.
                humanButton.setTouchable(Touchable.disabled);
                humanStatus = true;
                // Pivots the scale on the button's centre; without it scaleTo would shrink toward
                // the bottom-left corner. The sequence scales to 0.8 over 0.1 s, back to 1 over
                // 0.1 s, then runs the callback.
                humanButton.setOrigin(humanButton.getWidth()/2, humanButton.getHeight()/2);
                humanButton.addAction(new SequenceAction(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        humanButton.setTouchable(Touchable.enabled);
                        // Opens the 2/3/4 player panel only after the press animation finishes.
                        selectNoOfPlayers();}})));
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        final Image botButton = new Image(Parchisi.getTexture("mainpage/vs_computer_button.png"));
        botButton.setPosition(360 - botButton.getWidth()/2, 448f-botButton.getHeight()/2);
        gameStage.addActor(botButton);

        botButton.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(soundStatus)
                    GameResource.buttonpress.play(1f);

                botButton.setTouchable(Touchable.disabled);
                botButton.setOrigin(botButton.getWidth()/2, botButton.getHeight()/2);

                botButton.addAction(new SequenceAction(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        botButton.setTouchable(Touchable.enabled);
                        // Versus-computer games are fixed at two players with player 0 moving
                        // first. setScreen hides this screen, and hide() disposes both stages.
                        PlayScreen.noOfPlayers = 2;
                        PlayScreen.playerTurn = 0;
                        humanStatus = false;
                        ((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen());
                    }})));
                return super.touchDown(event, x, y, pointer, button);
            }
        });


        final Image helpMe = new Image(Parchisi.getTexture("mainpage/help_icon.png"));
        // 1190.4 = 0.93 * 1280, and x is 0.65 of the world width.
        helpMe.setPosition(Parchisi.GAME_WIDTH * 0.65f, 1190.4f);
        gameStage.addActor(helpMe);

        helpMe.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(soundStatus)
                    GameResource.buttonpress.play(1f);

                // Unlike the two mode buttons, this one stays touchable, so each completed tap
                // runs gameRules() and builds another rules panel.
                helpMe.setOrigin(helpMe.getWidth()/2, helpMe.getHeight()/2);
                helpMe.addAction(new SequenceAction(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        gameRules();}})));

                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // The icon is picked from the static flag, so the mute state survives the menu being
        // rebuilt.
        if(soundStatus)
            sound = new Image(Parchisi.getTexture("mainpage/volume_icon.png"));
        else
            sound = new Image(Parchisi.getTexture("mainpage/mute_icon.png"));
        gameStage.addActor(sound);
        sound.setPosition(576f, 1190.4f);

        sound.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The sound plays before the toggle in the run action, so muting still plays one
                // press and unmuting plays none.
                if(soundStatus)
                    GameResource.buttonpress.play(1f);

                sound.setOrigin(sound.getWidth()/2, sound.getHeight()/2);
                sound.addAction(new SequenceAction(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        // Flips soundStatus and swaps the icon with a new SpriteDrawable each
                        // time. Example: true shows mute_icon and sets false; the next tap shows
                        // volume_icon and sets true.
                        if(soundStatus){
                            sound.setDrawable(new SpriteDrawable (new Sprite(Parchisi.getTexture("mainpage/mute_icon.png"))));
                            soundStatus = false;
                        }else{
                            sound.setDrawable(new SpriteDrawable (new Sprite(Parchisi.getTexture("mainpage/volume_icon.png"))));
                            soundStatus = true;
                        }

                    }})));

                return super.touchDown(event, x, y, pointer, button);
            }
        });


        privacy = new Image(Parchisi.getTexture("mainpage/privacy_policy_button.png"));
        // The privacy button is centred at x = 504 and the like button at 0.3 of the width, both
        // with their bottom edge at 0.18 of the game height.
        privacy.setPosition(504-privacy.getWidth()/2, Parchisi.GAME_HEIGHT * 0.18f);
        gameStage.addActor(privacy);
        privacy.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(soundStatus)
                    GameResource.buttonpress.play(1f);

                privacy.setOrigin(privacy.getWidth()/2, privacy.getHeight()/2);
                privacy.addAction(new SequenceAction(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        // The URL is supplied by Parchisi.myGameService when the animation ends.
                        Gdx.net.openURI(Parchisi.myGameService.PRIVACYPOLICY_URL());
                    }})));

                return super.touchDown(event, x, y, pointer, button);
            }
        });

        like = new Image(Parchisi.getTexture("mainpage/like_our_game_button.png"));
        like.setPosition(Parchisi.GAME_WIDTH * 0.3f-like.getWidth()/2, Parchisi.GAME_HEIGHT * 0.18f);
        gameStage.addActor(like);
        like.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(soundStatus)
                    GameResource.buttonpress.play(1f);

                like.setOrigin(like.getWidth()/2, like.getHeight()/2);
                like.addAction(new SequenceAction(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        Gdx.net.openURI(Parchisi.myGameService.RATEUS_URL());
                    }})));

                return super.touchDown(event, x, y, pointer, button);
            }
        });


        // Catching the back key keeps it from closing the app directly, so the stage's keyDown
        // below receives it.
        Gdx.input.setCatchBackKey(true);
        gameStage.addListener(new ClickListener(){

            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                // Either key code opens the quit panel only when quitPanelStatus is true, so
                // repeated presses cannot stack a second panel.
                if(keycode == 131 || keycode == Input.Keys.BACK) {
                    if(quitPanelStatus) {
                        Parchisi.myGameService.showFullPage();
                        quitGame();
                    }
                }
                return super.keyDown(event, keycode);
            }
        });

        // Only gameStage gets input; bgStage is draw-only.
        Gdx.input.setInputProcessor(gameStage);

    }

    /**
     * Shows the rules as an overlay: a full-screen black image, a rule frame, and a 600x650 scroll
     * pane over a 4000-high rule image, closed by a back button.
     */
    private void gameRules(){
        final Group gameRuleGroup = new Group();
        gameStage.addActor(gameRuleGroup);
        GameMethods.getImageOnGroup(gameRuleGroup, "bgblack.png", 0, 0, Parchisi.GAME_WIDTH, Parchisi.GAME_HEIGHT); // background black color
        GameMethods.getImageOnGroup(gameRuleGroup, "gamerules/rulebg.png", 0, 218.5f, 720, 987);

        final Group scrollGroup = new Group();
        scrollGroup.setBounds(20, 400, 600, 650);
        gameStage.addActor(scrollGroup);
        // Bounds first give 650 high, then the height is raised to 4000. The table cell below
        // takes 600x4000, so the 650-high pane scrolls through 4000 units of content.
        scrollGroup.setHeight(4000);

        // A scene2d actor has one parent, so each add moves scrollGroup. After table.add it lives
        // inside the table, not on gameStage or gameRuleGroup.
        gameRuleGroup.addActor(scrollGroup);

        Table table = new Table();
        table.add(scrollGroup).width(scrollGroup.getWidth()).height(scrollGroup.getHeight());

        final ScrollPane allRulesScrollPanel = new ScrollPane(table);
        allRulesScrollPanel.setSize(600, 650);
        allRulesScrollPanel.setPosition(20, 377);
        gameRuleGroup.addActor(allRulesScrollPanel);

        // Drawn into scrollGroup, so it scrolls with the pane.
        GameMethods.getImageOnGroup(scrollGroup, "gamerules/rule.png", 50, 30, 580, 4000);

        Image backButton = GameMethods.getImageOnGroup(gameRuleGroup, "gamerules/back_button.png", 220.5f, 224.5f, 279, 134);
        backButton.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(soundStatus)
                    GameResource.buttonpress.play(1f);

                // Clearing removes the group's children and listeners, which hides the panel; the
                // empty group itself stays on the stage. scrollGroup is also detached from its
                // parent.
                gameRuleGroup.clear();
                scrollGroup.remove();


                return super.touchDown(event, x, y, pointer, button);
            }
        });
    }

    /**
     * Fills the shared quitGameGroup field with an overlay, the exit prompt and Yes/No buttons,
     * then adds it on top. Because the group is reused, No must clear it before the next back
     * press refills it.
     */
    private void quitGame(){

        // Starts at -200,-200 with size 1120x1680 so the overlay covers 200 units past each edge
        // of the 720x1280 layout, including extra area an ExtendViewport may show.
        GameMethods.getImageOnGroup(quitGameGroup, "panel/local/overlay.png", -200, -200, 1120, 1680);
        GameMethods.getImageOnGroup(quitGameGroup,"panel/quit/exit_game.png", 60, 358, 600, 448);

        Image yes= GameMethods.getImageOnGroup(quitGameGroup, "panel/quit/yes_button.png",  142, 427, 200, 118);
        yes.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(soundStatus)
                    GameResource.buttonpress.play(1f);

                // Resets the flag before exiting.
                quitPanelStatus = true;
                Gdx.app.exit();
                return super.touchDown(event, x, y, pointer, button);
            }
        });


        Image no= GameMethods.getImageOnGroup(quitGameGroup,  "panel/quit/no_button.png", 380, 427, 200, 118);
        no.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(soundStatus)
                    GameResource.buttonpress.play(1f);

                quitPanelStatus = true;
                // Resets the flag so the back key can reopen the panel, and empties the group for
                // the next build.
                quitGameGroup.clear();
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Set before the group is shown, so a back press while the panel is up does nothing.
        quitPanelStatus = false;
        gameStage.addActor(quitGameGroup);
    }

    /**
     * Builds a fresh overlay group on each call with 2, 3 and 4 player buttons in a row at y = 490
     * (x = 140, 300, 457) and a close cross. Each count button sets PlayScreen.noOfPlayers, resets
     * playerTurn to 0, clears the panel and starts a PlayScreen.
     */
    private void selectNoOfPlayers(){

        final Group selectNoOfPlayersGroup = new Group();

        GameMethods.getImageOnGroup(selectNoOfPlayersGroup,"panel/local/overlay.png", -200, -200, 1120, 1680);
        GameMethods.getImageOnGroup(selectNoOfPlayersGroup,"panel/local/local_multiplayer.png", 0, 358.0f, 720.0f, 565.0f);

        float btnY = 490;

        final Image two = GameMethods.getImageOnGroup(selectNoOfPlayersGroup,"panel/local/2p.png", 140f, btnY, 126.0f, 142.0f);
        two.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(soundStatus)
                    GameResource.buttonpress.play(1f);

                // A fixed pivot of (76, 74.5) is used here, while the other buttons compute half
                // their size.
                two.setOrigin(76f, 74.5f);
                two.addAction(new SequenceAction(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        PlayScreen.noOfPlayers = 2;
                        PlayScreen.playerTurn = 0;
                        selectNoOfPlayersGroup.clear();
                        ((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen());

                    }})));

                return super.touchDown(event, x, y, pointer, button);
            }
        });





        final Image three = GameMethods.getImageOnGroup(selectNoOfPlayersGroup,"panel/local/3p.png", 300, btnY, 126.0f, 142.0f);
        three.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(soundStatus)
                    GameResource.buttonpress.play(1f);

                three.setOrigin(76f, 74.5f);
                three.addAction(new SequenceAction(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        PlayScreen.noOfPlayers = 3;
                        PlayScreen.playerTurn = 0;
                        selectNoOfPlayersGroup.clear();
                        ((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen());

                    }})));

                return super.touchDown(event, x, y, pointer, button);
            }
        });






        final Image four = GameMethods.getImageOnGroup(selectNoOfPlayersGroup, "panel/local/4p.png", 457, btnY, 126.0f, 142.0f);
        four.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(soundStatus)
                    GameResource.buttonpress.play(1f);

                four.setOrigin(76f, 74.5f);
                four.addAction(new SequenceAction(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {

                        PlayScreen.noOfPlayers = 4;
                        PlayScreen.playerTurn = 0;
                        selectNoOfPlayersGroup.clear();
                        ((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen());


                    }})));

                return super.touchDown(event, x, y, pointer, button);
            }
        });

        final Image back = GameMethods.getImageOnGroup(selectNoOfPlayersGroup, "panel/local/cross_icon.png", 550, 800, 80f, 92f);
        back.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(soundStatus)
                    GameResource.buttonpress.play(1f);

                back.setOrigin(back.getWidth()/2, back.getHeight()/2);
                back.addAction(new SequenceAction(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1, 1, 0.1f), run(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the group is enough to close the panel, returning to the menu
                        // buttons beneath.
                        selectNoOfPlayersGroup.clear();
                    }})));

                return super.touchDown(event, x, y, pointer, button);
            }
        });



        // Added last, so it draws above and takes touches before the menu buttons.
        gameStage.addActor(selectNoOfPlayersGroup);


    }






    @Override
    public void render(float delta) {
        // Clears to black, then draws the background first so gameStage draws on top. Only
        // gameStage is advanced with act(), so only it runs actions.
        Gdx.gl.glClearColor( 0, 0, 0, 1 );
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        bgStage.draw();
        gameStage.act();
        gameStage.draw();

    }

    @Override
    public void resize(int width, int height) {
        // The viewport is updated without centring, then the camera is pinned to (360, 640), the
        // middle of the 720x1280 layout, so any extra space from the ExtendViewport splits evenly
        // on both sides. Only the camera of bgStage is refreshed here; its viewport is not
        // updated.
        gameStage.getViewport().update(width, height);
        gameStage.getCamera().position.x = 360f;
        gameStage.getCamera().position.y = 640f;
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
        // Disposing on hide is what forces show() to rebuild both stages on the next visit.
        dispose();
    }

    @Override
    public void dispose() {
        gameStage.dispose();
        bgStage.dispose();
        // Releases only the background texture made by drawBg, plus both stages.
        bgTexture.dispose();

    }
}
