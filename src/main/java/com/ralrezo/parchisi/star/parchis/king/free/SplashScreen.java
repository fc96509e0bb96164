/*
 * Shows a loading screen: a full-screen background with a looping GIF drawn by its own
 * SpriteBatch, plus a progress bar on a stage of fixed virtual size. A repeating stage action adds
 * 0.01 to the progress every 0.02 seconds, widens the bar to match, and switches to MainScreen
 * once progress reaches 1. hide() disposes everything, so the screen can't be shown again after it
 * is left.
 */
package com.ralrezo.parchisi.star.parchis.king.free;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class SplashScreen implements Screen {

    public Stage gameStage, bgStage;
    public Group loadingGroup;
    private Texture bgTexture, bgStageTexture, barTopTexture;
    private float loadingProgress;
    private float barWidth = 0;
    SpriteBatch batch;
    Animation<TextureRegion> animation;
    /**
     * Seconds since the GIF started, used to pick its looping frame.
     */
    float elapsed;

    @Override
    public void show() {
        batch = new SpriteBatch();
        animation = GifDecoder.loadGIFAnimation(Animation.PlayMode.LOOP, Gdx.files.internal("loader_animation.gif").read());

        gameStage = new Stage();

        loadingGroup = new Group();
        bgTexture = GameResource.getTexture("gamebg1.png");

        // The first Stage is replaced by one with an ExtendViewport at the game's virtual size, so
        // the actor positions below are in that space.
        gameStage.dispose();
        gameStage = new Stage(new ExtendViewport(Parchisi.GAME_WIDTH, Parchisi.GAME_HEIGHT));

        bgStage = new Stage();

        bgStageTexture = Parchisi.drawBg("gamebg1.png", bgStage);


        Image pbar = new Image(GameResource.getTexture("loadingpage/loadingbarback.png"));
        // Centered on (360, 640), the point that resize puts the camera on.
        pbar.setPosition(360f - (pbar.getWidth() / 2), 640f - pbar.getHeight() / 2);
        loadingGroup.addActor(pbar);

        barTopTexture = new Texture(Gdx.files.internal("loadingpage/loadingbartop.png"));
        barTopTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The bar receives the back image's size, and setxy later receives the filled width.
        final Progress progressBar = new Progress(loadingGroup, barTopTexture, 360 - barTopTexture.getWidth() / 2,
                640 - barTopTexture.getHeight() / 2, pbar.getWidth(), pbar.getHeight());
        barWidth = pbar.getWidth();
        loadingProgress = 0;

        // About 100 ticks of 0.02 s, so roughly two seconds of stage time. Game.setScreen calls
        // hide() on this screen, which disposes its stages.
        progressBar.addAction(Actions.forever(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
            @Override
            public void run() {
                loadingProgress = loadingProgress + 0.01f;
                progressBar.setxy(loadingProgress * barWidth);
                if (loadingProgress >= 1) {
                    //start game
                    ((Game) Gdx.app.getApplicationListener()).setScreen(new MainScreen());
                }
            }
        }))));
        gameStage.addActor(loadingGroup);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        // Drawn in window pixels by the plain batch, not through the stage viewport; the GIF frame
        // sits 52 px left of the horizontal center, with its bottom at the vertical middle.
        batch.draw(bgTexture, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.draw(animation.getKeyFrame(elapsed, true), Gdx.graphics.getWidth() / 2 - 52, Gdx.graphics.getHeight() / 2);
        batch.end();

        // Advanced after drawing, so the first frame is drawn at time 0.
        elapsed += Gdx.graphics.getDeltaTime();

        // act() with no argument uses the frame delta, capped by libGDX at 1/30 s, and drives the
        // progress action.
        gameStage.act();
        gameStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // The viewport is updated without centering, then the camera is placed at (360, 640) by
        // hand so the bar stays in the middle.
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
        // Runs when Game.setScreen moves to MainScreen.
        dispose();
    }

    @Override
    public void dispose() {
        bgStage.dispose();
        gameStage.dispose();
        batch.dispose();
        bgStageTexture.dispose();
        barTopTexture.dispose();
        // Each GIF frame's texture is released; the background texture from GameResource isn't
        // disposed here.
        for (TextureRegion frame : animation.getKeyFrames())
            frame.getTexture().dispose();
    }
}
