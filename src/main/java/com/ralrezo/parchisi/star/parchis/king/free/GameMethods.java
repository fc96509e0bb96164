package com.ralrezo.parchisi.star.parchis.king.free;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class GameMethods {

    /**
     * Stretches the texture to the given width and height. Each call loads its own texture.
     */
    public static Image getImageOnGroup(Group group, String str, float f, float f2, float f3, float f4) {
        Image image = new Image(GameResource.getTexture(str));
        image.setBounds(f, f2, f3, f4);
        group.addActor(image);
        return image;
    }

    /**
     * Keeps the texture's own size and names the image so it can be found later with findActor.
     */
    public static Image getImageOnGroup2(Group group, String str, String str2, float f, float f2) {
        Image image = new Image(GameResource.getTexture(str));
        image.setPosition(f, f2);
        image.setName(str2);
        group.addActor(image);
        return image;
    }

    public static Image getImageOnStage(Stage stage, String str, float f, float f2, float f3, float f4) {
        Image image = new Image(GameResource.getTexture(str));
        image.setBounds(f, f2, f3, f4);
        stage.addActor(image);
        return image;
    }

    /**
     * Shows the number i as text, e.g. 25 becomes "25". Every call builds a new LabelStyle, so
     * changing one label's style leaves the others unchanged.
     */
    public static Label getLabelOnGroup(Group group, BitmapFont bitmapFont, Color color, int i, float f, float f2, float f3) {
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = bitmapFont;
        labelStyle.fontColor = color;
        Label label = new Label(i + "", labelStyle);
        label.setFontScale(f3);
        label.setPosition(f, f2);
        label.setAlignment(Align.center);
        label.setScale(0.2f);
        // With touch disabled, the label never takes touches, so they reach the actors beneath it.
        label.setTouchable(Touchable.disabled);
        group.addActor(label);
        return label;
    }

    public static Label getLabelForComma(Group group, BitmapFont bitmapFont, Color color,  float f, float f2, float f3) {
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = bitmapFont;
        labelStyle.fontColor = color;
        Label label = new Label(",", labelStyle);
        label.setFontScale(f3);
        label.setPosition(f, f2);
        label.setAlignment(Align.center);
        label.setScale(0.2f);
        label.setTouchable(Touchable.disabled);
        group.addActor(label);
        return label;
    }

    /**
     * Loads "dices/<i>.png", e.g. i = 3 gives "dices/3.png", so every i passed here needs a
     * matching file.
     */
    public static Image getImage(Group group, int i, float f, float f2) {
        Image image = new Image(GameResource.getTexture("dices/" + i + ".png"));
        image.setPosition(f, f2);
        group.addActor(image);
        return image;
    }

    public static Label getLabelInGroup(Group group, BitmapFont bitmapFont, Color color, String str, float f, float f2, float f3) {
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = bitmapFont;
        labelStyle.fontColor = color;
        // Java concatenation turns a null str into the text "null" instead of throwing.
        Label label = new Label(str + "", labelStyle);
        label.setFontScale(f3);
        label.setPosition(f, f2);
        label.setAlignment(Align.center);
        label.setScale(0.2f);
        label.setTouchable(Touchable.disabled);
        group.addActor(label);
        return label;
    }
}
