/*
 * Helpers that create scene2d actors, place them and add them to a given Group or Stage, returning
 * the actor so the caller can move, animate or remove it later. The image helpers load a fresh
 * Texture through GameResource.getTexture on every call, so two images of the same path never
 * share one texture. The label helpers build a new LabelStyle from the given font and colour,
 * centre the text inside the label and disable touch so input reaches the actors underneath.
 */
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

    public static Image getImageOnGroup(Group group, String path, float x, float y, float width, float height) {
        Image image = new Image(GameResource.getTexture(path));
        image.setBounds(x, y, width, height);
        group.addActor(image);
        return image;
    }

    /**
     * Only the position is set, so the image keeps the pixel size of its texture. The name lets
     * callers find it again with Group.findActor.
     */
    public static Image getImageOnGroup2(Group group, String path, String name, float x, float y) {
        Image image = new Image(GameResource.getTexture(path));
        image.setPosition(x, y);
        image.setName(name);
        group.addActor(image);
        return image;
    }

    /**
     * Same as getImageOnGroup, but the image goes on the stage's root instead of a group the
     * caller chooses.
     */
    public static Image getImageOnStage(Stage stage, String path, float x, float y, float width, float height) {
        Image image = new Image(GameResource.getTexture(path));
        image.setBounds(x, y, width, height);
        stage.addActor(image);
        return image;
    }

    /**
     * Shows the number as text, e.g. 25 becomes "25". Every call builds a new LabelStyle, so
     * changing one label's style leaves the others unchanged.
     */
    public static Label getLabelOnGroup(Group group, BitmapFont bitmapFont, Color color, int number, float x, float y, float fontScale) {
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = bitmapFont;
        labelStyle.fontColor = color;
        Label label = new Label(number + "", labelStyle);
        // The font scale multiplies the glyph size, while setPosition places the label's
        // lower-left corner at x, y.
        label.setFontScale(fontScale);
        label.setPosition(x, y);
        label.setAlignment(Align.center);
        label.setScale(0.2f);
        label.setTouchable(Touchable.disabled);
        group.addActor(label);
        return label;
    }

    /**
     * Same setup as getLabelOnGroup, but the text is always a single comma.
     */
    public static Label getLabelForComma(Group group, BitmapFont bitmapFont, Color color,  float x, float y, float fontScale) {
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = bitmapFont;
        labelStyle.fontColor = color;
        Label label = new Label(",", labelStyle);
        label.setFontScale(fontScale);
        label.setPosition(x, y);
        label.setAlignment(Align.center);
        label.setScale(0.2f);
        label.setTouchable(Touchable.disabled);
        group.addActor(label);
        return label;
    }

    /**
     * Loads "dices/<number>.png", e.g. 3 gives "dices/3.png", so every number passed here needs a
     * matching file.
     */
    public static Image getImage(Group group, int number, float x, float y) {
        Image image = new Image(GameResource.getTexture("dices/" + number + ".png"));
        image.setPosition(x, y);
        group.addActor(image);
        return image;
    }

    /**
     * Same setup as getLabelOnGroup, but for any text.
     */
    public static Label getLabelInGroup(Group group, BitmapFont bitmapFont, Color color, String text, float x, float y, float fontScale) {
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = bitmapFont;
        labelStyle.fontColor = color;
        // Java concatenation turns a null text into the text "null" instead of throwing.
        Label label = new Label(text + "", labelStyle);
        label.setFontScale(fontScale);
        label.setPosition(x, y);
        label.setAlignment(Align.center);
        label.setScale(0.2f);
        label.setTouchable(Touchable.disabled);
        group.addActor(label);
        return label;
    }
}
