/*
 * Drives a launch under Robolectric through Play and checks the splash screen, then the switch to
 * the main menu. The splash animation's frame count is compared with what ImageIO reports for the
 * same asset. Frames are then advanced in two runs to see that the splash draws and later yields
 * to MainScreen.
 */
package com.ralrezo.parchisi.star.parchis.king.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.io.File;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts as Android starts it, shows the splash with its loader, then the menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashFillsItsBarThenShowsTheMainMenu() throws Exception {
        Play play = new Play();
        assertTrue(play.screen() instanceof SplashScreen);
        SplashScreen splash = (SplashScreen) play.screen();
        System.out.println("AndroidLauncher started: SplashScreen shows the loader and the bar");
        try (ImageInputStream in = ImageIO.createImageInputStream(new File("src/main/assets/loader_animation.gif"))) {
            ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
            reader.setInput(in);
            // getNumImages(true) lets the reader scan the whole file to count its frames.
            assertEquals(reader.getNumImages(true), splash.animation.getKeyFrames().length);
        }

        // 150 frames are not yet enough to fill the bar, but are enough to show the splash stage
        // has drawn; 70 more reach the menu.
        play.device.frames(150);
        assertTrue(play.screen() instanceof SplashScreen);
        assertTrue(((SpriteBatch) splash.gameStage.getBatch()).totalRenderCalls > 0);
        play.device.frames(70);
        assertTrue(play.screen() instanceof MainScreen);
        System.out.println("The bar is full: MainScreen shows the main menu");
    }
}
