package com.ralrezo.parchisi.star.parchis.king.free;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class GameMessage {
    public void textForTenRewardMoves(String player) {
        addLabel(player + " gets 10 reward moves because a", "token " +  "reached home");
    }

    public void textForTwentyRewardMoves(String player) {
        addLabel(player + " gets 20 reward moves for ", "capturing Opponent's" +  " token");
    }

    public void textForBlockadeBreak(String player) {
        addLabel(player + " rolled double and is forced to ", "break the blockade");
    }

    public void textForThreeDoubles(String player) {
        addLabel(player + " punished for rolling 3 consecutive", "doubles");
    }

    public void textForNotAbleToMoveTen(String player) {
        addLabel(player + " moved a piece to home, but no piece", "can take 10 reward moves");
    }

    public void textForNotAbleToMoveTwenty(String player) {
        addLabel(player + " capturing opponent's token, but no piece", "can take 20 reward moves");
    }

    /**
     * Builds a two-line banner on a 720x350 image, with the first line at y 190 and the second
     * 40 px below it. Each line is centred on x 360, half the image width, using that label's own
     * width.
     */
    private void addLabel(String firstLine, String secondLine) {
        final Texture texture = GameResource.getTexture("dices/reward_img.png");
        Image image = new Image(texture);
        image.setBounds(0, 0, 720, 350);
        PlayScreen.textShadowGroup.addActor(image);
        Label label = new Label(firstLine, GameResource.labelStyle);
        label.setPosition(360 - (label.getWidth() / 2), 190);
        PlayScreen.textShadowGroup.addActor(label);
        Label label2 = new Label(secondLine, GameResource.labelStyle);
        label2.setPosition(360 - (label2.getWidth() / 2), 150);
        PlayScreen.textShadowGroup.addActor(label2);
        // The group slides to y 490 in 0.5 s, holds for 3 s, then moves above the screen top.
        // After that, this banner's own actors are removed and its texture disposed.
        PlayScreen.textShadowGroup.addAction(new SequenceAction(Actions.moveTo(0, 490, 0.5f), Actions.delay(3.0f), Actions.moveTo(0, Gdx.graphics.getHeight() + 490, 0.5f), Actions.run(new Runnable() {
            @Override
            public void run() {
                image.remove();
                label.remove();
                label2.remove();
                texture.dispose();
            }
        })));
    }
}
