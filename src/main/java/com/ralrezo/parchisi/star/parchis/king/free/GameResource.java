/*
 * Loads the shared fonts, label styles and sound effects into static fields, and creates filtered
 * textures on demand. loadTexture must run once before any code reads these fields, since they
 * stay null until then; GameMessage, for example, reads labelStyle. Each font texture gets Linear
 * filtering so text stays smooth when scaled.
 */
package com.ralrezo.parchisi.star.parchis.king.free;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class GameResource {

    public static BitmapFont bitmapFont;
    public static BitmapFont shadowFont, resultfont, messageFont;
    public static Label.LabelStyle fontStyle, labelStyle;
    public static Sound buttonpress, dicerolling, playerTurn, tokenMove, tokenCut, home, win, fireworks;

    public static void loadTexture() {
        bitmapFont = new BitmapFont(Gdx.files.internal("dicechoose/font/TextFile.fnt"));
        bitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        shadowFont = new BitmapFont(Gdx.files.internal("dices/textshadowfont/shadowfont.fnt"));
        shadowFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        resultfont = new BitmapFont(Gdx.files.internal("mikado_font-export.fnt"));
        resultfont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontStyle = new Label.LabelStyle();
        fontStyle.font = resultfont;

        buttonpress = Gdx.audio.newSound(Gdx.files.internal("sound/buttonpress.mp3"));
        dicerolling = Gdx.audio.newSound(Gdx.files.internal("sound/dicerolling.mp3"));
        playerTurn = Gdx.audio.newSound(Gdx.files.internal("sound/playerturn.mp3"));
        tokenMove = Gdx.audio.newSound(Gdx.files.internal("sound/tokenmove.mp3"));
        tokenCut = Gdx.audio.newSound(Gdx.files.internal("sound/tokencut.mp3"));
        home = Gdx.audio.newSound(Gdx.files.internal("sound/home.mp3"));

        win = Gdx.audio.newSound(Gdx.files.internal("sound/win.ogg"));
        fireworks = Gdx.audio.newSound(Gdx.files.internal("sound/fireworks.ogg"));


        // messageFont reads the same .fnt file as shadowFont but is a separate BitmapFont, so its
        // 0.8 scale leaves shadowFont at full size. The scale applies to every label that uses
        // labelStyle.
        messageFont = new BitmapFont(Gdx.files.internal("dices/textshadowfont/shadowfont.fnt"));
        messageFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        messageFont.getData().setScale(0.8f);
        labelStyle = new Label.LabelStyle();
        labelStyle.font = messageFont;
    }

    /**
     * Each call reads the file again and returns a new Texture that the caller owns. GameMessage,
     * for example, disposes its banner texture once the banner is removed.
     */
    public static Texture getTexture(String path) {
        Texture texture = new Texture(path);
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        return texture;
    }
}
