/*
 * Drives the main menu and in-game panels by tapping screen coordinates and pressing keys on
 * Play's simulated device. Taps are usually followed by 0.3 s so panel animations and actions
 * finish. Results are read from the stage that owns input, from texture paths found under a group,
 * and from the Robolectric shadows. The shadows cover sounds played, activities started and
 * dialogs shown. Counts of dialogs and sounds are taken before each step and compared after it.
 */
package com.ralrezo.parchisi.star.parchis.king.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import dices.MyDice;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The menu's buttons and panels and the back key, in the menu and in a game, tapped and pressed. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /** The stage that takes the input: the shown screen's. */
    private static Stage stage() {
        // Assumes the current input processor is a Stage, as the shown screens set it.
        return (Stage) Gdx.input.getInputProcessor();
    }

    private static int count(Group group, String texture) {
        return Collections.frequency(Play.textures(group), texture);
    }

    private static int soundsPlayed() {
        // Reads private fields by name: the SoundPool inside Gdx.audio, then the shadow's list of
        // played sounds. Renaming either field breaks this helper.
        SoundPool soundPool = ReflectionHelpers.getField(Gdx.audio, "soundPool");
        List<?> played = ReflectionHelpers.getField(shadowOf(soundPool), "playedSounds");
        return played.size();
    }

    private static boolean hasScrollPane(Group group) {
        for (Actor actor : group.getChildren())
            if (actor instanceof ScrollPane || actor instanceof Group && hasScrollPane((Group) actor))
                return true;
        return false;
    }

    @Test
    public void localMultiplayerStartsTwoThreeOrFourPlayersAndTheCrossClosesIt() throws Exception {
        Play play = Play.atMenu();
        // Button x positions for 2, 3 and 4 players, all at y 561.
        float[] buttonX = {203, 363, 520};
        for (int players = 2; players <= 4; players++) {
            play.device.tap(360, 716.8f);
            play.device.seconds(0.3f);
            assertEquals(1, count(Play.top(stage()), "panel/local/" + players + "p.png"));
            // Set to a non-zero value so the assertion below proves a new game resets the turn to
            // 0.
            PlayScreen.playerTurn = 3;
            play.device.tap(buttonX[players - 2], 561);
            play.device.seconds(0.3f);
            assertTrue(play.screen() instanceof PlayScreen);
            assertEquals(players, PlayScreen.noOfPlayers);
            assertEquals(0, PlayScreen.playerTurn);
            assertTrue(MainScreen.humanStatus);
            // Back to a fresh menu so the next count can reopen the panel.
            play.game().setScreen(new MainScreen());
        }
        play.device.tap(360, 716.8f);
        play.device.seconds(0.3f);
        Group panel = Play.top(stage());
        // The cross at (590, 846) empties the panel group but leaves the menu in place.
        play.device.tap(590, 846);
        play.device.seconds(0.3f);
        assertFalse(panel.hasChildren());
        assertTrue(play.screen() instanceof MainScreen);
    }

    @Test
    public void helpOpensTheScrollableRulesAndBackEmptiesThem() throws Exception {
        Play play = Play.atMenu();
        play.device.tap(513, 1230);
        play.device.seconds(0.3f);
        assertTrue(hasScrollPane(stage().getRoot()));
        assertEquals(1, count(stage().getRoot(), "gamerules/rule.png"));
        // Tapped without waiting, so the rules close within the tap itself.
        play.device.tap(360, 291);
        assertFalse(hasScrollPane(stage().getRoot()));
        assertEquals(0, count(stage().getRoot(), "gamerules/rule.png"));
    }

    @Test
    public void theSoundIconMutesEveryEffectAndTurnsThemBackOn() throws Exception {
        Play play = Play.atMenu();
        play.device.tap(621, 1230);
        play.device.seconds(0.3f);
        assertFalse(MainScreen.soundStatus);
        // hit returns the icon Image under the tap, whose texture shows the mute state.
        assertEquals("mainpage/mute_icon.png", Play.texture((Image) stage().hit(621, 1230, true)));
        int played = soundsPlayed();
        play.newGame(2, true);
        play.tap(MyDice.dice.redGroup);
        play.device.seconds(1f);
        // A full second of a rolled game while muted adds no sounds.
        assertEquals(played, soundsPlayed());

        // The mute state outlives the screen, so a new MainScreen draws the mute icon.
        play.game().setScreen(new MainScreen());
        assertEquals("mainpage/mute_icon.png", Play.texture((Image) stage().hit(621, 1230, true)));
        play.device.tap(621, 1230);
        play.device.seconds(0.3f);
        assertTrue(MainScreen.soundStatus);
        assertEquals("mainpage/volume_icon.png", Play.texture((Image) stage().hit(621, 1230, true)));
        played = soundsPlayed();
        play.newGame(2, true);
        play.tap(MyDice.dice.redGroup);
        // After unmuting, rolling plays at least two sounds.
        assertTrue(soundsPlayed() >= played + 2);
    }

    @Test
    public void privacyAndLikeOpenTheirAddresses() throws Exception {
        Play play = Play.atMenu();
        play.device.tap(504, 275);
        play.device.seconds(0.3f);
        // getNextStartedActivity takes the intent off the queue, so the second tap's intent is
        // read on its own.
        Intent privacy = shadowOf(play.launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(play.launcher.PRIVACYPOLICY_URL(), privacy.getDataString());

        play.device.tap(216, 275);
        play.device.seconds(0.3f);
        Intent like = shadowOf(play.launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID, like.getDataString());
    }

    @Test
    public void backOnTheMenuShowsTheAdAndOneQuitPanel() throws Exception {
        Play play = Play.atMenu();
        int dialogs = ShadowDialog.getShownDialogs().size();
        for (int i = 0; i < 3; i++)
            play.device.key(Input.Keys.BACK);
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        Group panel = Play.top(stage());
        assertEquals(1, count(panel, "panel/quit/yes_button.png"));

        // The button at (480, 486) closes the panel and the app keeps running.
        play.device.tap(480, 486);
        assertFalse(panel.hasChildren());
        assertFalse(play.launcher.isFinishing());

        play.device.key(Input.Keys.BACK);
        assertEquals(1, count(panel, "panel/quit/yes_button.png"));
        play.device.tap(242, 486);
        // One frame is needed before the launcher reports it is finishing.
        play.device.frame();
        assertTrue(play.launcher.isFinishing());
    }

    @Test
    public void backInAGameOffersLobbyAndResume() throws Exception {
        Play play = new Play();
        play.newGame(2, true);
        int dialogs = ShadowDialog.getShownDialogs().size();
        play.device.key(Input.Keys.BACK);
        // Two presses in a game still add one dialog and one resume panel.
        play.device.key(Input.Keys.BACK);
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        Group panel = Play.top(PlayScreen.gameStage);
        assertEquals(1, count(panel, "panel/quit/resume_button.png"));

        play.device.tap(480, 486);
        assertFalse(panel.hasChildren());
        assertTrue(play.screen() instanceof PlayScreen);

        play.device.key(Input.Keys.BACK);
        panel = Play.top(PlayScreen.gameStage);
        assertEquals(1, count(panel, "panel/result/lobby.png"));
        // References are kept because the test reads these stages after leaving the game.
        Stage gameStage = PlayScreen.gameStage, bgStage = PlayScreen.bgStage;
        Texture background = Play.textureOf((Image) bgStage.getActors().first());
        play.device.tap(242, 486);
        assertTrue(play.screen() instanceof MainScreen);
        // the game's stages and background are let go
        assertEquals(0, gameStage.getActors().size);
        assertEquals(0, bgStage.getActors().size);
        // A handle of 0 shows the background texture was disposed.
        assertEquals(0, background.getTextureObjectHandle());
    }
}
