package com.ralrezo.parchisi.star.parchis.king.free;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import device.Device;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.robolectric.Robolectric;

import tokens.NumOfTokenUpdateOnCell;
import tokens.PlayersDetails;
import tokens.TokenHashMap;
import tokens.TokenMove;

/** The app started as Android starts it, on the stand-in device, and what a player sees and taps. */
final class Play {
    final AndroidLauncher launcher;
    final Device device;

    Play() throws Exception {
        // a new process: the menu's switches as the app starts
        MainScreen.soundStatus = true;
        MainScreen.quitPanelStatus = true;
        PlayScreen.quitPanelStatus = true;
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        device = new Device(launcher);
        device.frame();
    }

    /** Starts the app and waits out the splash. */
    static Play atMenu() throws Exception {
        Play play = new Play();
        play.device.frames(220);
        assertTrue(play.screen() instanceof MainScreen);
        return play;
    }

    Game game() {
        return (Game) Gdx.app.getApplicationListener();
    }

    Object screen() {
        return game().getScreen();
    }

    /** A new game as the menu's buttons start it. */
    void newGame(int players, boolean human) {
        MainScreen.humanStatus = human;
        PlayScreen.noOfPlayers = players;
        PlayScreen.playerTurn = 0;
        game().setScreen(new PlayScreen());
        device.frame();
    }

    void tap(Actor actor) {
        Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        device.tap(centre.x, centre.y);
    }

    static Texture textureOf(Image image) {
        Drawable drawable = image.getDrawable();
        return drawable instanceof SpriteDrawable ? ((SpriteDrawable) drawable).getSprite().getTexture()
                : ((TextureRegionDrawable) drawable).getRegion().getTexture();
    }

    static String texture(Image image) {
        return ((FileTextureData) textureOf(image).getTextureData()).getFileHandle().path();
    }

    /** The two faces a seat's dice table shows, as numbers. */
    static int[] dice(Group seat) {
        int[] faces = new int[2];
        for (int i = 0; i < 2; i++)
            faces[i] = Integer.parseInt(texture((Image) seat.getChildren().get(i + 1)).replaceAll("\\D", ""));
        return faces;
    }

    static HashMap<Integer, PlayersDetails> tokens(String colour) {
        TokenHashMap map = TokenHashMap.playersTokenHashMap;
        switch (colour) {
            case "red": return map.redTokenDetails;
            case "green": return map.greenTokenDetails;
            case "yellow": return map.yellowTokenDetails;
            default: return map.blueTokenDetails;
        }
    }

    /** The roll a seat's dice hand to its tokens, played as MyDice plays a plain roll. */
    static void roll(HashMap<Integer, PlayersDetails> tokens, int dice1, int dice2) {
        Vector2 dicesNum = new Vector2(dice1, dice2);
        for (int k = 0; k < 4; k++)
            tokens.get(k).setPlayerDicesNum(dicesNum);
        new TokenMove(dicesNum, tokens);
    }

    /** The circle that offers a token a move, or null. */
    static Actor circle(int tokenId) {
        return PlayScreen.tokenBgGroup.findActor(tokenId + "");
    }

    /** The cell of a colour's path that lies on the same board square as a cell of another's. */
    static int cellOn(HashMap<Integer, PlayersDetails> tokens, HashMap<Integer, PlayersDetails> other, int otherCell) {
        String city = other.get(0).getPathForEachTokenArrayList().get(otherCell).getCityId();
        for (int cell = 1; cell < 65; cell++)
            if (tokens.get(0).getPathForEachTokenArrayList().get(cell).getCityId().equals(city))
                return cell;
        throw new IllegalArgumentException(city);
    }

    static int count(HashMap<Integer, PlayersDetails> tokens, int cell) {
        return tokens.get(0).getPathForEachTokenArrayList().get(cell).getNoOfTokensPresentOnSpecificCell();
    }

    /** The texts of the labels in a group and the groups inside it. */
    static List<String> texts(Group group) {
        List<String> texts = new ArrayList<>();
        for (Actor actor : group.getChildren()) {
            if (actor instanceof Label)
                texts.add(((Label) actor).getText().toString());
            else if (actor instanceof Group)
                texts.addAll(texts((Group) actor));
        }
        return texts;
    }

    /** The textures of the images in a group and the groups inside it. */
    static List<String> textures(Group group) {
        List<String> textures = new ArrayList<>();
        for (Actor actor : group.getChildren()) {
            if (actor instanceof Image)
                textures.add(texture((Image) actor));
            else if (actor instanceof Group)
                textures.addAll(textures((Group) actor));
        }
        return textures;
    }

    /** The group that the stage shows on top. */
    static Group top(Stage stage) {
        return (Group) stage.getRoot().getChildren().peek();
    }

    /** Puts a token on a cell of its path as a finished move leaves it: counted, shifted on a pair. */
    static void place(HashMap<Integer, PlayersDetails> tokens, int id, int cell) {
        PlayersDetails token = tokens.get(id);
        token.setInNest(false);
        token.setTokenCurrentCell(cell);
        token.setInHome(cell == 72);
        Vector2 position = token.getPathForEachTokenArrayList().get(cell).getPosition();
        token.getTokenImage().setPosition(position.x, position.y);
        if (cell == 72)
            return;
        String city = token.getPathForEachTokenArrayList().get(cell).getCityId();
        if (token.getPathForEachTokenArrayList().get(cell).getNoOfTokensPresentOnSpecificCell() == 1)
            new NumOfTokenUpdateOnCell().shiftPositionOfTokens(city, tokens);
        new NumOfTokenUpdateOnCell().numOfTokenIncrease(city, 1);
    }
}
