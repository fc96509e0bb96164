package dices;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralrezo.parchisi.star.parchis.king.free.GameResource;
import com.ralrezo.parchisi.star.parchis.king.free.MainScreen;

/**
 * Shows the dice table, arrow and border of the seat whose turn it is and hides those of the other
 * colours in play. Seats follow TurnTransfer: 0 red, 1 yellow for two players; 0 red, 1 green,
 * 2 yellow for three; 0 red, 1 green, 2 yellow, 3 blue for four.
 */
public class DicesVisibleOnTurn {

    public void dicesVisibleWhenItsTurn(int noOfPlayers, int playerTurn) {
        MyDice dice = MyDice.dice;
        switch (noOfPlayers) {
            case 2:
                seatVisible(dice.redGroup, dice.redArrow, dice.redBorder, playerTurn == 0);
                seatVisible(dice.yellowGroup, dice.yellowArrow, dice.yellowBorder, playerTurn == 1);
                break;
            case 3:
                seatVisible(dice.redGroup, dice.redArrow, dice.redBorder, playerTurn == 0);
                seatVisible(dice.greenGroup, dice.greenArrow, dice.greenBorder, playerTurn == 1);
                seatVisible(dice.yellowGroup, dice.yellowArrow, dice.yellowBorder, playerTurn == 2);
                break;
            case 4:
                seatVisible(dice.redGroup, dice.redArrow, dice.redBorder, playerTurn == 0);
                seatVisible(dice.greenGroup, dice.greenArrow, dice.greenBorder, playerTurn == 1);
                seatVisible(dice.yellowGroup, dice.yellowArrow, dice.yellowBorder, playerTurn == 2);
                seatVisible(dice.blueGroup, dice.blueArrow, dice.blueBorder, playerTurn == 3);
                break;
        }
        if (MainScreen.soundStatus)
            GameResource.playerTurn.play(1f);
    }

    /**
     * MyDice disables a dice group on each roll, so the seat to play gets it touchable again here.
     */
    private void seatVisible(Group group, Image arrow, Image border, boolean itsTurn) {
        group.setVisible(itsTurn);
        arrow.setVisible(itsTurn);
        border.setVisible(itsTurn);
        if (itsTurn)
            group.setTouchable(Touchable.enabled);
    }
}
