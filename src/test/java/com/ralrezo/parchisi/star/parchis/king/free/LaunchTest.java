package com.ralrezo.parchisi.star.parchis.king.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import device.Device;

import java.io.File;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J1: the app starts as Android starts it, shows the splash with its loader, then the menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashFillsItsBarThenShowsTheMainMenu() throws Exception {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        Device device = new Device(launcher);
        Game game = (Game) Gdx.app.getApplicationListener();

        device.frame();
        assertTrue(game.getScreen() instanceof SplashScreen);
        SplashScreen splash = (SplashScreen) game.getScreen();
        System.out.println("AndroidLauncher started: SplashScreen shows the loader and the bar");
        try (ImageInputStream in = ImageIO.createImageInputStream(new File("src/main/assets/loader_animation.gif"))) {
            ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
            reader.setInput(in);
            assertEquals(reader.getNumImages(true), splash.animation.getKeyFrames().length);
        }

        device.frames(150);
        assertTrue(game.getScreen() instanceof SplashScreen);
        device.frames(70);
        assertTrue(game.getScreen() instanceof MainScreen);
        System.out.println("The bar is full: MainScreen shows the main menu");
    }
}
