package dices;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralrezo.parchisi.star.parchis.king.free.GameMethods;
import com.ralrezo.parchisi.star.parchis.king.free.GameResource;
import com.ralrezo.parchisi.star.parchis.king.free.MainScreen;
import com.ralrezo.parchisi.star.parchis.king.free.PlayScreen;
import com.ralrezo.parchisi.star.parchis.king.free.RobotAI;

import java.util.HashMap;

import tokens.PlayersDetails;
import tokens.TokenLogicalPart;
import tokens.TokenMove2;

/**
 * Picks which dice value moves token i. A single usable dice is applied directly; when both are
 * usable, a two-button chooser is drawn instead.
 */
public class SelectDiceNumToMove {

	/**
	 * Set by the choosesOfDiceBg methods and replaced each time a chooser is drawn.
	 * bothDicesGreaterThanZero attaches its listeners to whatever these hold.
	 */
	Group dice1Group, dice2Group;


	public void dicesChooses(final int start, final int dice1Value, final int dice2Value, final int i, final HashMap<Integer, PlayersDetails> tokenDetails)
	{
		// A dice counts only when its value is positive and it is switched on (1) for this token
		// in getOnOffDicesNum. tokenDetails must hold an entry for i. Otherwise dice1 wins
		// whenever it is positive and dice2 is off or zero, so with both positive but both
		// switched off dice1 is used. If both values are zero nothing happens.
		if(dice1Value > 0 
				&& tokenDetails.get(i).getOnOffDicesNum().x == 1 
				&& dice2Value > 0 
				&& tokenDetails.get(i).getOnOffDicesNum().y == 1)
		{
			//  if robot then invoke it's method
			if(!MainScreen.humanStatus && PlayScreen.playerTurn != 0)
			{
				// A robot never sees the chooser; RobotAI's flag picks the dice directly.
				if(RobotAI.robotLogic.isTokenMoveByDice1)
					dice1GroupListener(tokenDetails, i, start, dice1Value, dice2Value);
				else dice2GroupListener(tokenDetails, i, start, dice1Value, dice2Value);

			}else  //  If both dices are greater than zero.
				bothDicesGreaterThanZero(tokenDetails, i, start, dice1Value, dice2Value);

		}
		else
		{  
			//  If first dice is greater than zero. Don't need to choose dicevalue here, just dice1
			if(dice1Value > 0 && (tokenDetails.get(i).getOnOffDicesNum().y == 0 || dice2Value == 0))
				firstDiceGreaterThanZero(tokenDetails, i, start, dice1Value, dice2Value);

			//  If second dice is greater than zero. Don't need to choose dicevalue here, just dice2
			else if((tokenDetails.get(i).getOnOffDicesNum().x == 0 || dice1Value == 0) && dice2Value > 0)			
				secondDiceGreaterThanZero(tokenDetails, i, start, dice1Value, dice2Value);			
		}
	}//  dicesChooses()



	//  If both dices are greater than zero.
	public void bothDicesGreaterThanZero(final HashMap<Integer, PlayersDetails> tokenDetails, final int i, final int start, final int dice1Value, final int dice2Value) {


		// The token's current cell picks the chooser layout. Cells "62" to "66" use the left
		// variant, "28" to "32" the right one, and every other cell the normal one.
		String cityId = tokenDetails.get(i).getPathForEachTokenArrayList().get(tokenDetails.get(i).getTokenCurrentCell()).getCityId();

		// For Left Dice Cases
		if(cityId.equals("62") || cityId.equals("63") || cityId.equals("64") || cityId.equals("65") || cityId.equals("66"))
		{
			choosesOfDiceBgLeft(tokenDetails,i,dice1Value,dice2Value );
		}
		// For Right Dice Cases
		else if (cityId.equals("28") || cityId.equals("29") || cityId.equals("30") || cityId.equals("31") || cityId.equals("32"))
		{
			choosesOfDiceBgRight(tokenDetails,i,dice1Value,dice2Value );
		}
		//  For Normal Cases
		else 
		{
			choosesOfDiceBg(tokenDetails,i,dice1Value,dice2Value );
		}

		//  Add listener for dice1Group
		dice1Group.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) { //  after choosing dice pressed..
				dice1GroupListener(tokenDetails, i, start, dice1Value, dice2Value);

				// super.touchDown returns true for an accepted press, so the group keeps receiving
				// the rest of that touch.
				return super.touchDown(event, x, y, pointer, button);
			}});

		//  Add listener for dice2Group
		dice2Group.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				dice2GroupListener(tokenDetails, i, start, dice1Value, dice2Value);
				return super.touchDown(event, x, y, pointer, button);
			}});
	}

	// After choosing dice pressed.. For Both Dices
	public void dice1GroupListener(HashMap<Integer, PlayersDetails> tokenDetails, int i, int start,
			int dice1Value, int dice2Value) {

		// dice1 is used up, only dice2 stays available
		for(int k = 0; k < 4; k++)			
			tokenDetails.get(k).setPlayerDicesNum(new Vector2(0,dice2Value));

		// The dice pair of all four entries is updated before the move starts. The target is start
		// plus dice1, e.g. start 12 and dice1 5 gives 17.
		TokenMove2 t = new TokenMove2(tokenDetails);
		t.tokenMove(start+dice1Value, i);
		// Clearing diceLabelGroup removes the chooser image and both button groups along with
		// their listeners.
		PlayScreen.diceLabelGroup.clear();
		PlayScreen.labelGroup.clear();
		PlayScreen.tokenBgGroup.clear();

		for(int k = 0; k < 4; k++)
			new TokenLogicalPart().originalDrawable(tokenDetails, k);   		//  When we are choosing from two options then originalDrawable() should come first
		for(int k = 0; k < 4; k++)			//  disable all tokens from getting touched
			tokenDetails.get(k).getTokenImage().setTouchable(Touchable.disabled);

	}

	// After choosing dice pressed. For Both Dices
	public void dice2GroupListener(HashMap<Integer, PlayersDetails> tokenDetails, int i, int start,
			int dice1Value, int dice2Value) {

		// dice2 is used up, only dice1 stays available
		for(int k = 0; k < 4; k++)			
			tokenDetails.get(k).setPlayerDicesNum(new Vector2(dice1Value,0));

		// Mirror of dice1GroupListener: the target is start plus dice2, and only dice1 stays in
		// the dice pair.
		TokenMove2 t = new TokenMove2(tokenDetails);
		t.tokenMove(start+dice2Value, i);
		PlayScreen.diceLabelGroup.clear();
		PlayScreen.labelGroup.clear();
		PlayScreen.tokenBgGroup.clear();

		for(int k = 0; k < 4; k++)
			new TokenLogicalPart().originalDrawable(tokenDetails, k);   		//  When we are choosing from two options then originalDrawable() should come first
		for(int k = 0; k < 4; k++)			//  disable all tokens from getting touched
			tokenDetails.get(k).getTokenImage().setTouchable(Touchable.disabled);

	}

	//  Draw Actor for both dices when the token is in a normal position
	public void choosesOfDiceBg(HashMap<Integer, PlayersDetails> tokenDetails, int i, int dice1Value, int dice2Value)
	{
		float tokenX = tokenDetails.get(i).getTokenImage().getX();
		float tokenY = tokenDetails.get(i).getTokenImage().getY();

		// The popup image is 189x145 at (tokenX-77, tokenY+36). The two 70x70 buttons sit 82 px
		// apart at tokenY+92. The left and right variants shift everything horizontally and use
		// their own image.
		GameMethods.getImageOnGroup(PlayScreen.diceLabelGroup,"dicechoose/dicevalue.png",tokenX-95+18, tokenY+36, 189, 145);
		//  Get Dice Numbers
		Group dice1 = dice1Group = new Group();
		dice1.setBounds(tokenX-58, tokenY+92, 70, 70);
		PlayScreen.diceLabelGroup.addActor(dice1);
		GameMethods.getLabelOnGroup(dice1,  GameResource.bitmapFont, Color.WHITE, dice1Value, 25, 20, 1.2f);
		Group dice2 = dice2Group = new Group();
		dice2.setBounds(tokenX+24, tokenY+92, 70, 70);
		PlayScreen.diceLabelGroup.addActor(dice2);
		GameMethods.getLabelOnGroup(dice2, GameResource.bitmapFont, Color.WHITE, dice2Value, 25, 20, 1.2f);
	}



	//  Draw Actor for both dices when token are in Right cake.
	public void choosesOfDiceBgRight(HashMap<Integer, PlayersDetails> tokenDetails, int i, int dice1Value, int dice2Value)
	{
		float tokenX = tokenDetails.get(i).getTokenImage().getX();
		float tokenY = tokenDetails.get(i).getTokenImage().getY();


		// Image at tokenX-136, buttons at tokenX-118 and tokenX-36, still 82 px apart.
		GameMethods.getImageOnGroup(PlayScreen.diceLabelGroup,"dicechoose/dicevalue2.png",tokenX-154+18, tokenY+36, 189, 145);
		//  Get Dice Numbers
		Group dice1 = dice1Group = new Group();
		dice1.setBounds(tokenX-118, tokenY+92, 70, 70);
		PlayScreen.diceLabelGroup.addActor(dice1);
		GameMethods.getLabelOnGroup(dice1,  GameResource.bitmapFont, Color.WHITE, dice1Value, 25, 20, 1.2f);
		Group dice2 = dice2Group = new Group();
		dice2.setBounds(tokenX-36, tokenY+92, 70, 70);
		PlayScreen.diceLabelGroup.addActor(dice2);
		GameMethods.getLabelOnGroup(dice2, GameResource.bitmapFont, Color.WHITE, dice2Value, 25, 20, 1.2f);
	}

	//  Draw Actor for both dices when token are in left cake.
	public void choosesOfDiceBgLeft(HashMap<Integer, PlayersDetails> tokenDetails, int i, int dice1Value, int dice2Value)
	{
		float tokenX = tokenDetails.get(i).getTokenImage().getX();
		float tokenY = tokenDetails.get(i).getTokenImage().getY();


		// Image at tokenX-18, buttons at tokenX+2 and tokenX+84, still 82 px apart.
		GameMethods.getImageOnGroup(PlayScreen.diceLabelGroup,"dicechoose/dicevalue1.png",tokenX-36+18, tokenY+36, 189, 145);
		//  Get Dice Numbers
		Group dice1 = dice1Group = new Group();
		dice1.setBounds(tokenX+2, tokenY+92, 70, 70);
		PlayScreen.diceLabelGroup.addActor(dice1);
		GameMethods.getLabelOnGroup(dice1,  GameResource.bitmapFont, Color.WHITE, dice1Value, 25, 20, 1.2f);
		Group dice2 = dice2Group = new Group();
		dice2.setBounds(tokenX+84, tokenY+92, 70, 70);
		PlayScreen.diceLabelGroup.addActor(dice2);
		GameMethods.getLabelOnGroup(dice2, GameResource.bitmapFont, Color.WHITE, dice2Value, 25, 20, 1.2f);
	}



	//  If first dice is greater than zero
	public void firstDiceGreaterThanZero(final HashMap<Integer, PlayersDetails> tokenDetails, final int i, final int start, final int dice1Value, final int dice2Value)
	{
		// No chooser was drawn on this path, so diceLabelGroup is left alone. Drawables are
		// restored and touch is disabled before the move starts, the reverse of the order in the
		// two-dice listeners.
		PlayScreen.labelGroup.clear();
		PlayScreen.tokenBgGroup.clear();

		for(int k = 0; k < 4; k++)
			new TokenLogicalPart().originalDrawable(tokenDetails, k);

		//disable all tokens from getting touched
		for(int k = 0; k < 4; k++)			
			tokenDetails.get(k).getTokenImage().setTouchable(Touchable.disabled);

		// Only values below 10 clear dice1 from the stored pair; a value of 10 or more leaves the
		// pair unchanged.
		if (dice1Value < 10) {
			for(int j = 0; j < 4; j++) { 
				// dice1 is used up, only dice2 stays available
				tokenDetails.get(j).setPlayerDicesNum(new Vector2(0,dice2Value));
			}
		}

		//move with the dice that is present
		TokenMove2 t = new TokenMove2(tokenDetails);
		t.tokenMove(start+dice1Value, i);

	}


	//  If second dice is greater than zero
	public void secondDiceGreaterThanZero(final HashMap<Integer, PlayersDetails> tokenDetails, final int i, final int start, final int dice1Value, final int dice2Value)
	{
		PlayScreen.labelGroup.clear();
		PlayScreen.tokenBgGroup.clear();

		for(int k = 0; k < 4; k++)
			new TokenLogicalPart().originalDrawable(tokenDetails, k);

		for(int k = 0; k < 4; k++)			//disable all tokens from getting touched
			tokenDetails.get(k).getTokenImage().setTouchable(Touchable.disabled);		

		// Unlike the first-dice path, dice1 stays and dice2 is cleared regardless of its value.
		for(int j = 0; j < 4; j++) 			
			tokenDetails.get(j).setPlayerDicesNum(new Vector2(dice1Value,0));

		//move with the dice that is present
		TokenMove2 t = new TokenMove2(tokenDetails);
		t.tokenMove(start+dice2Value, i);

	}

}
