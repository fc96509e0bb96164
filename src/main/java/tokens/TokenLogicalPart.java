/*
 * Works out, for one player's four tokens after a roll, which dice values each token can legally
 * use, then marks those tokens on the board and decides what happens next. putListenerOnTokens
 * drives it: for each token it calls enabledToken (range, nest/home state, checkBlockage along the
 * path, and occupancy of the landing cell), then for movable tokens swaps the sprite with
 * drawable, draws a tappable circle and spinner through tokenBg, tokenBgWhenNumOfTokenPresentIsOne
 * and rotatingTokenBg, and writes the usable dice values as labels. The touchable flags on token
 * images and the children of PlayScreen.tokenBgGroup are the shared state that the final dispatch
 * reads to choose between RobotAI, a turn transfer or re-enabling the player's dice.
 * isOppentTokenPresentOnSafeCell reads the other colours' tokens from the static TokenHashMap.
 */
package tokens;

import lorvoLor.Matrix;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.ralrezo.parchisi.star.parchis.king.free.GameMethods;
import com.ralrezo.parchisi.star.parchis.king.free.GameResource;
import com.ralrezo.parchisi.star.parchis.king.free.PlayScreen;
import com.ralrezo.parchisi.star.parchis.king.free.RobotAI;

import dices.DicesVisibleOnTurn;
import dices.MyDice;

import java.util.HashMap;

/**
 * Keeps no board state of its own apart from removeTokenId; every method works on the map passed
 * in, whose keys 0 to 3 are one player's tokens.
 */
public class TokenLogicalPart {

	/**
	 * Set only by checkBlockageForRemove to the first token index it finds that can move by die x
	 * off a cell holding two tokens; left unchanged when none is found.
	 */
	public int removeTokenId;
	

	/**
	 * Must see tokens whose touchable flag was not yet enabled this turn, because enabledToken
	 * only ever enables touch and the dispatch at the end treats any touchable token as a sign
	 * that a move exists.
	 */
	public void putListenerOnTokens(HashMap<Integer, PlayersDetails> tokenHashMap) {
		// The dispatch below reads colour, dice values and the turn-transfer flag from token 0
		// alone.

		for (int i = 0; i < 4; i++) {

			// Each die value is added to the current path index, e.g. a token on cell 20 with dice
			// (3, 5) gets end cells 23 and 25.
			int endCell1 = tokenHashMap.get(i).getTokenCurrentCell() + (int) tokenHashMap.get(i).getPlayerDicesNum().x;
			int endCell2 = tokenHashMap.get(i).getTokenCurrentCell() + (int) tokenHashMap.get(i).getPlayerDicesNum().y;
			// Both calls run before any branch below, so a true result has already enabled the
			// token image's touch even if a later branch disables it again.
			boolean dice1Movable = enabledToken(tokenHashMap, endCell1, i);
			boolean dice2Movable = enabledToken(tokenHashMap, endCell2, i);

			float xPos = tokenHashMap.get(i).getTokenImage().getX();
			float yPos = tokenHashMap.get(i).getTokenImage().getY();

			// Equal dice that are both legal lead to the same cell, so only one label is drawn and
			// onOffDicesNum (1, 0) records die x as the one to spend.
			if (dice1Movable && dice2Movable && tokenHashMap.get(i).getPlayerDicesNum().x == tokenHashMap.get(i).getPlayerDicesNum().y) {
				
				if (tokenHashMap.get(i).getPlayerDicesNum().x > 0) {
					drawable(tokenHashMap, i);
					tokenBg(tokenHashMap, i, xPos, yPos);
					GameMethods.getLabelOnGroup(PlayScreen.labelGroup, GameResource.shadowFont, Color.WHITE,
							(int) tokenHashMap.get(i).getPlayerDicesNum().x, xPos + 8, yPos - 47, 0.5f);
					tokenHashMap.get(i).setOnOffDicesNum(new Vector2(1, 0));
				} else {
					// Both dice are zero here, so no value is left to use and the touch that
					// enabledToken may have enabled is taken back.
					tokenHashMap.get(i).getTokenImage().setTouchable(Touchable.disabled);
				}
			} else if (dice1Movable && dice2Movable == true) {

				// Two different legal values: both are shown, x at xPos + 1 and y at xPos + 13
				// with a comma between, and onOffDicesNum is left as it was.
				if (tokenHashMap.get(i).getPlayerDicesNum().x > 0 && tokenHashMap.get(i).getPlayerDicesNum().y > 0) {
					drawable(tokenHashMap, i);
					tokenBg(tokenHashMap, i, xPos, yPos);
					GameMethods.getLabelOnGroup(PlayScreen.labelGroup, GameResource.shadowFont, Color.WHITE,
							(int) tokenHashMap.get(i).getPlayerDicesNum().x, xPos + 1, yPos - 47, 0.5f);
					GameMethods.getLabelForComma(PlayScreen.labelGroup, GameResource.shadowFont, Color.WHITE, xPos + 13,
							yPos - 46, 0.5f);
					GameMethods.getLabelOnGroup(PlayScreen.labelGroup, GameResource.shadowFont, Color.WHITE,
							(int) tokenHashMap.get(i).getPlayerDicesNum().y, xPos + 13, yPos - 47, 0.5f);
				} else if (tokenHashMap.get(i).getPlayerDicesNum().x > 0
						&& tokenHashMap.get(i).getPlayerDicesNum().y == 0) {
					// Die y has already been spent (zero), so only x is labelled, centred at xPos
					// + 8 like every single-value label.
					drawable(tokenHashMap, i);
					tokenBg(tokenHashMap, i, xPos, yPos);
					GameMethods.getLabelOnGroup(PlayScreen.labelGroup, GameResource.shadowFont, Color.WHITE,
							(int) tokenHashMap.get(i).getPlayerDicesNum().x, xPos + 8, yPos - 47, 0.5f);
				} else if (tokenHashMap.get(i).getPlayerDicesNum().x == 0
						&& tokenHashMap.get(i).getPlayerDicesNum().y > 0) {
					// Mirror case where die x has been spent and only y remains.
					drawable(tokenHashMap, i);
					tokenBg(tokenHashMap, i, xPos, yPos);
					GameMethods.getLabelOnGroup(PlayScreen.labelGroup, GameResource.shadowFont, Color.WHITE,
							(int) tokenHashMap.get(i).getPlayerDicesNum().y, xPos + 8, yPos - 47, 0.5f);
				}

			}
			// Only the second dice value gives a valid move
			else if (dice1Movable == false && dice2Movable) {

				if (tokenHashMap.get(i).getPlayerDicesNum().y > 0) {
					drawable(tokenHashMap, i);
					tokenBg(tokenHashMap, i, xPos, yPos);
					GameMethods.getLabelOnGroup(PlayScreen.labelGroup, GameResource.shadowFont, Color.WHITE,
							(int) tokenHashMap.get(i).getPlayerDicesNum().y, xPos + 8, yPos - 47, 0.5f);
					// (0, 1) records die y as the value this token will spend.
					tokenHashMap.get(i).setOnOffDicesNum(new Vector2(0, 1));
				} else {
					tokenHashMap.get(i).getTokenImage().setTouchable(Touchable.disabled);
				}

			} else if (dice1Movable && dice2Movable == false) {
				// Only die x leads to a legal cell; y is blocked or off the path.
				if (tokenHashMap.get(i).getPlayerDicesNum().x > 0) {
					drawable(tokenHashMap, i);
					tokenBg(tokenHashMap, i, xPos, yPos);
					GameMethods.getLabelOnGroup(PlayScreen.labelGroup, GameResource.shadowFont, Color.WHITE,
							(int) tokenHashMap.get(i).getPlayerDicesNum().x, xPos + 8, yPos - 47, 0.5f);
					tokenHashMap.get(i).setOnOffDicesNum(new Vector2(1, 0));
				} else {
					tokenHashMap.get(i).getTokenImage().setTouchable(Touchable.disabled);
				}

			}
		}

		// Because && binds tighter than ||, this reads as: all four tokens in the nest, or any
		// token still touchable, or any circle left in tokenBgGroup. The circle check matters
		// because tokenBg disables the token image of every token it marks.
		if (tokenHashMap.get(0).isInNest() && tokenHashMap.get(1).isInNest()
				&& tokenHashMap.get(2).isInNest() && tokenHashMap.get(3).isInNest()
				|| tokenHashMap.get(0).getTokenImage().isTouchable()
				|| tokenHashMap.get(1).getTokenImage().isTouchable()
				|| tokenHashMap.get(2).getTokenImage().isTouchable()
				|| tokenHashMap.get(3).getTokenImage().isTouchable()
				|| PlayScreen.tokenBgGroup.hasChildren()
				) {
			
			
			// Hands the whole map and token 0's two dice values to the robot logic; every colour
			// takes this path when the condition holds.
			RobotAI robotAI = new RobotAI(tokenHashMap);
			robotAI.robotTokenMoveLogic((int) tokenHashMap.get(0).getPlayerDicesNum().x, 
					(int) tokenHashMap.get(0).getPlayerDicesNum().y);
			
			} else if(tokenHashMap.get(0).isTurnTransfer() ){
			// No token could be marked and the turn-transfer flag is set, so the turn passes on
			// and the dice shown are updated for the new player.
			new TurnTransfer().playerTurnTransfer();
			new DicesVisibleOnTurn().dicesVisibleWhenItsTurn(PlayScreen.noOfPlayers, PlayScreen.playerTurn);
		} else if (tokenHashMap.get(0).getTokenParent().equals("red")) {
			// Otherwise the same player keeps the turn: its dice group is made touchable again and
			// its arrow and border are shown.
			MyDice.dice.redGroup.setTouchable(Touchable.enabled);
			MyDice.dice.redArrow.setVisible(true);
			MyDice.dice.redBorder.setVisible(true);

		} else if (tokenHashMap.get(0).getTokenParent().equals("green")) {
			MyDice.dice.greenGroup.setTouchable(Touchable.enabled);
			MyDice.dice.greenArrow.setVisible(true);
			MyDice.dice.greenBorder.setVisible(true);

		} else if (tokenHashMap.get(0).getTokenParent().equals("yellow")) {
			MyDice.dice.yellowGroup.setTouchable(Touchable.enabled);
			MyDice.dice.yellowArrow.setVisible(true);
			MyDice.dice.yellowBorder.setVisible(true);
			// Yellow alone also calls robotYellowListener, passing 1.8f.
			new TurnTransfer().robotYellowListener(1.8f);
		
		} else if (tokenHashMap.get(0).getTokenParent().equals("blue")) {
			MyDice.dice.blueGroup.setTouchable(Touchable.enabled);
			MyDice.dice.blueArrow.setVisible(true);
			MyDice.dice.blueBorder.setVisible(true);
		}
	}

	/**
	 * Marks a token by disabling its image and placing a 74 by 74 circle that carries the token's
	 * listener, so taps reach the circle instead; the circle's name is the token index. Cells with
	 * other occupant counts get no circle.
	 */
	public void tokenBg(HashMap<Integer, PlayersDetails> tokenHashMap, int playerId, float x, float y) {

		// The count on the token's own current cell decides the layout: alone, or sharing with one
		// other token.
		if (tokenHashMap.get(playerId).getPathForEachTokenArrayList().get(tokenHashMap.get(playerId).getTokenCurrentCell())
				.getNoOfTokensPresentOnSpecificCell() == 1) {

			tokenBgWhenNumOfTokenPresentIsOne(tokenHashMap, playerId, x, y);

		} else if (tokenHashMap.get(playerId).getPathForEachTokenArrayList().get(tokenHashMap.get(playerId).getTokenCurrentCell())
				.getNoOfTokensPresentOnSpecificCell() == 2) {
			// The second occupant is expected to be another of the four tokens in this map.
			// otherTokenId stays -1 only if none of them shares the cell.
			int otherTokenId = -1;
			// Takes the first other token of this player on the same path index; a token of
			// another colour is not looked for.
			for (int i = 0; i < 4; i++) {
				if (i != playerId) {
					if (tokenHashMap.get(i).getTokenCurrentCell() == tokenHashMap.get(playerId).getTokenCurrentCell()) {
						otherTokenId = i;
						break;
					}
				}
			}

			// Tokens stacked vertically share an x; the lower one (smaller y) gets its circle at y
			// - 35, the upper one at y - 10, so the two circles do not sit on top of each other.
			if (tokenHashMap.get(playerId).getTokenImage().getX() == tokenHashMap.get(otherTokenId).getTokenImage().getX()) {

				if (tokenHashMap.get(playerId).getTokenImage().getY() < tokenHashMap.get(otherTokenId).getTokenImage().getY()) {
					tokenHashMap.get(playerId).getTokenImage().setTouchable(Touchable.disabled);
					Image img = GameMethods.getImageOnGroup(PlayScreen.tokenBgGroup, "dices/circle2.png", x - 20,
							y - 35, 74f, 74f);
					img.setName(playerId + "");
					rotatingTokenBg(x, y);

					img.addListener(tokenHashMap.get(playerId).getTokenListener());
				} else {
					tokenHashMap.get(playerId).getTokenImage().setTouchable(Touchable.disabled);
					Image img = GameMethods.getImageOnGroup(PlayScreen.tokenBgGroup, "dices/circle2.png", x - 20, y - 10,
							74f, 74f);
					img.setName(playerId + "");
					rotatingTokenBg(x, y);
					img.addListener(tokenHashMap.get(playerId).getTokenListener());
				}

			} else if (tokenHashMap.get(playerId).getTokenImage().getY() == tokenHashMap.get(otherTokenId).getTokenImage().getY()) {

				if (tokenHashMap.get(playerId).getTokenImage().getX() < tokenHashMap.get(otherTokenId).getTokenImage().getX()) {
					tokenHashMap.get(playerId).getTokenImage().setTouchable(Touchable.disabled);
					Image img = GameMethods.getImageOnGroup(PlayScreen.tokenBgGroup, "dices/circle2.png", x - 35,
							y - 19, 74f, 74f);
					img.setName(playerId + "");
					rotatingTokenBg(x, y);

					img.addListener(tokenHashMap.get(playerId).getTokenListener());
				} else {
					tokenHashMap.get(playerId).getTokenImage().setTouchable(Touchable.disabled);
					Image img = GameMethods.getImageOnGroup(PlayScreen.tokenBgGroup, "dices/circle2.png", x - 10,
							y - 19, 74f, 74f);
					img.setName(playerId + "");
					rotatingTokenBg(x, y);

					img.addListener(tokenHashMap.get(playerId).getTokenListener());
				}

			}
		}

	}

	/**
	 * Replaces the token's sprite with the colour's text texture to show it can move; an unmatched
	 * colour string leaves the image as it is.
	 */
	public void drawable(HashMap<Integer, PlayersDetails> tokenHashMap, int playerId) {

		if (tokenHashMap.get(playerId).getTokenParent().equals("red")) {
			Sprite sp = new Sprite(GameResource.getTexture("dices/textred.png"));
			tokenHashMap.get(playerId).getTokenImage().setDrawable(new SpriteDrawable(sp));
		} else if (tokenHashMap.get(playerId).getTokenParent().equals("yellow")) {
			Sprite sp = new Sprite(GameResource.getTexture("dices/textyellow.png"));
			tokenHashMap.get(playerId).getTokenImage().setDrawable(new SpriteDrawable(sp));
		} else if (tokenHashMap.get(playerId).getTokenParent().equals("green")) {
			Sprite sp = new Sprite(GameResource.getTexture("dices/textgreen.png"));
			tokenHashMap.get(playerId).getTokenImage().setDrawable(new SpriteDrawable(sp));
		} else if (tokenHashMap.get(playerId).getTokenParent().equals("blue")) {
			Sprite sp = new Sprite(GameResource.getTexture("dices/textblue.png"));
			tokenHashMap.get(playerId).getTokenImage().setDrawable(new SpriteDrawable(sp));
		}

	}

	/**
	 * Restores the colour's plain pawn texture, undoing drawable.
	 */
	public void originalDrawable(HashMap<Integer, PlayersDetails> tokenHashMap, int playerId) {

		if (tokenHashMap.get(playerId).getTokenParent().equals("red")) {
			Sprite sp = new Sprite(GameResource.getTexture("dices/pawnred.png"));
			tokenHashMap.get(playerId).getTokenImage().setDrawable(new SpriteDrawable(sp));
		} else if (tokenHashMap.get(playerId).getTokenParent().equals("yellow")) {
			Sprite sp = new Sprite(GameResource.getTexture("dices/pawnyellow.png"));
			tokenHashMap.get(playerId).getTokenImage().setDrawable(new SpriteDrawable(sp));
		} else if (tokenHashMap.get(playerId).getTokenParent().equals("green")) {
			Sprite sp = new Sprite(GameResource.getTexture("dices/pawngreen.png"));
			tokenHashMap.get(playerId).getTokenImage().setDrawable(new SpriteDrawable(sp));
		} else if (tokenHashMap.get(playerId).getTokenParent().equals("blue")) {
			Sprite sp = new Sprite(GameResource.getTexture("dices/pawnblue.png"));
			tokenHashMap.get(playerId).getTokenImage().setDrawable(new SpriteDrawable(sp));
		}

	}

	// check whether all the things are valid for the particular token
	public boolean enabledToken(HashMap<Integer, PlayersDetails> tokenHashMap, int endCell, int playerId) {
		// Result is true only when the token is on the board, the path to endCell is clear and the
		// landing cell is allowed; true also enables the token image's touch, while false never
		// disables it.
		boolean flag = false;
		// The bound comes from token 0's path list, and this test runs before checkBlockage, so
		// the loop there never indexes past that size.
		if (endCell < tokenHashMap.get(0).getPathForEachTokenArrayList().size()) {
			Matrix cell = tokenHashMap.get(playerId).getPathForEachTokenArrayList().get(endCell);
			// Short-circuit order means checkBlockage is evaluated only for tokens outside the
			// nest and home.
			if (!tokenHashMap.get(playerId).isInNest() && !tokenHashMap.get(playerId).isInHome() && checkBlockage(tokenHashMap, playerId, endCell) == false) {

				Image img = tokenHashMap.get(playerId).getTokenImage();
				// An empty landing cell is always allowed.
				if (cell.getNoOfTokensPresentOnSpecificCell() == 0 ) {
					img.setTouchable(Touchable.enabled);
					flag = true;
				} else if (cell.getNoOfTokensPresentOnSpecificCell() == 1) {
					// A single occupant: if some opponent token stands on this city id, landing is
					// allowed only when the cell is not a safe city.
					if (isOppentTokenPresentOnSafeCell(tokenHashMap, cell.getCityId())) {
						// an opponent token on a safe city cannot be landed on
						if(!cell.isSafeCity()) {
						img.setTouchable(Touchable.enabled);
						flag = true;
						}
				} 
					else {
						// No opponent shares the city, so the single occupant is treated as no
						// obstacle; cells with two or more tokens fall through and stay false.
						img.setTouchable(Touchable.enabled);
						flag = true;
					}
					
				}

			}
		}

		return flag;
	}

		
	
	/**
	 * Walks every cell after the current one up to and including endCell and reports true at the
	 * first holding two tokens, e.g. from cell 10 with a roll of 3 it checks 11, 12 and 13. When
	 * endCell is not beyond the current cell the loop does not run and the result is false.
	 */
	public boolean checkBlockage(HashMap<Integer, PlayersDetails> tokenHashMap, int playerId, int endCell) {

		int currentCell = tokenHashMap.get(playerId).getTokenCurrentCell();
		boolean flag = false;
		for (int i = currentCell + 1; i <= endCell; i++) {
			Matrix cell = tokenHashMap.get(playerId).getPathForEachTokenArrayList().get(i);

			if (cell.getNoOfTokensPresentOnSpecificCell() == 2) {
				flag = true;
				break;
			}
		}

		return flag;

	}
	
		
	/**
	 * Looks for a token that sits on a cell holding two tokens and can still move by die x; the
	 * first match in index order wins and is stored in removeTokenId.
	 */
	public boolean checkBlockageForRemove(HashMap<Integer, PlayersDetails> tokenHashMap) {
		boolean flag = false;
		for (int i = 0; i < 4; i++) {
			Matrix cell = tokenHashMap.get(i).getPathForEachTokenArrayList().get(tokenHashMap.get(i).getTokenCurrentCell());
			if (cell.getNoOfTokensPresentOnSpecificCell() == 2) {
				int endCell = tokenHashMap.get(i).getTokenCurrentCell() + (int) tokenHashMap.get(i).getPlayerDicesNum().x;
				// enabledToken is called for its result here, but a true result also enables that
				// token's touch as a side effect.
				if (enabledToken(tokenHashMap, endCell, i)) {
					removeTokenId = i;
					flag = true;
					break;
				}
			}
		}
		return flag;
	}

	/**
	 * Places the circle for a token alone on its cell, shifting it when another token of the same
	 * player sits on an adjacent path index so that circles do not overlap.
	 */
	public void tokenBgWhenNumOfTokenPresentIsOne(HashMap<Integer, PlayersDetails> tokenHashMap, int playerId, float x, float y) {
		tokenHashMap.get(playerId).getTokenImage().setTouchable(Touchable.disabled);
		int currentCell = tokenHashMap.get(playerId).getTokenCurrentCell();
		boolean front = false;
		boolean back = false;
		for (int i = 0; i < 4; i++) {
			if (i != playerId) {
				// A neighbour one index behind sets back and one index ahead sets front; back is
				// checked only from cell 2 upward and front only up to index 71. The else-if
				// cannot lose a case because one token cannot be on both cells.
				if (currentCell - 1 > 0 && tokenHashMap.get(i).getTokenCurrentCell() == (currentCell - 1)) {
					back = true;
				} else if (currentCell + 1 < 72 && tokenHashMap.get(i).getTokenCurrentCell() == currentCell + 1) {
					front = true;
				}
			}
		}
		// Indices below 65 use board positions shared by city id; 65 and above use per-colour
		// tables.
		if (currentCell < 65) {
			if (front == true && back == true) {
				// The cell's city id must be a decimal string of at least 1; e.g. "7" selects
				// entry 6 of the table.
				int cityId = Integer
						.parseInt(tokenHashMap.get(playerId).getPathForEachTokenArrayList().get(currentCell).getCityId());
				// Neighbours on both sides: the circle goes to the city's middle position.
				float circleX = Matrix.middle[cityId - 1].x;
				float circleY = Matrix.middle[cityId - 1].y;
				Image img = GameMethods.getImageOnGroup(PlayScreen.tokenBgGroup, "dices/circle2.png", circleX, circleY, 74f,
						74f);
				img.setName(playerId + "");
				rotatingTokenBg(x, y);

				img.addListener(tokenHashMap.get(playerId).getTokenListener());

			} else if (front == true) {
				// Only a neighbour ahead: the circle takes the city's back position.
				int cityId = Integer
						.parseInt(tokenHashMap.get(playerId).getPathForEachTokenArrayList().get(currentCell).getCityId());
				float circleX = Matrix.back[cityId - 1].x;
				float circleY = Matrix.back[cityId - 1].y;
				Image img = GameMethods.getImageOnGroup(PlayScreen.tokenBgGroup, "dices/circle2.png", circleX, circleY, 74f,
						74f);
				img.setName(playerId + "");
				rotatingTokenBg(x, y);

				img.addListener(tokenHashMap.get(playerId).getTokenListener());

			} else if (back == true) {
				// Only a neighbour behind: the circle takes the city's front position.
				int cityId = Integer
						.parseInt(tokenHashMap.get(playerId).getPathForEachTokenArrayList().get(currentCell).getCityId());
				float circleX = Matrix.front[cityId - 1].x;
				float circleY = Matrix.front[cityId - 1].y;
				Image img = GameMethods.getImageOnGroup(PlayScreen.tokenBgGroup, "dices/circle2.png", circleX, circleY, 74f,
						74f);
				img.setName(playerId + "");
				rotatingTokenBg(x, y);

				img.addListener(tokenHashMap.get(playerId).getTokenListener());

			} else {
				// No neighbour: the circle is centred around the token at x - 20, y - 19.
				Image img = GameMethods.getImageOnGroup(PlayScreen.tokenBgGroup, "dices/circle2.png", x - 20,
						y - 19, 74f, 74f);
				img.setName(playerId + "");
				rotatingTokenBg(x, y);

				img.addListener(tokenHashMap.get(playerId).getTokenListener());

			}
		} else {

			if (front == true && back == true) {
				// Stays at (0, 0) if the colour string matches none of the four below.
				float circleX = 0, circleY = 0;
				if (tokenHashMap.get(playerId).getTokenParent().equals("red")) {
					// Index 65 maps to entry 0, so e.g. cell 68 reads entry 3 of the colour's
					// table.
					circleX = Matrix.redMiddle[currentCell % 65].x;
					circleY = Matrix.redMiddle[currentCell % 65].y;
				} else if (tokenHashMap.get(playerId).getTokenParent().equals("green")) {
					circleX = Matrix.greenMiddle[currentCell % 65].x;
					circleY = Matrix.greenMiddle[currentCell % 65].y;
				} else if (tokenHashMap.get(playerId).getTokenParent().equals("yellow")) {
					circleX = Matrix.yellowMiddle[currentCell % 65].x;
					circleY = Matrix.yellowMiddle[currentCell % 65].y;
				} else if (tokenHashMap.get(playerId).getTokenParent().equals("blue")) {
					circleX = Matrix.blueMiddle[currentCell % 65].x;
					circleY = Matrix.blueMiddle[currentCell % 65].y;
				}
				Image img = GameMethods.getImageOnGroup(PlayScreen.tokenBgGroup, "dices/circle2.png", circleX, circleY, 74f,
						74f);
				img.setName(playerId + "");
				rotatingTokenBg(x, y);

				img.addListener(tokenHashMap.get(playerId).getTokenListener());
			} else if (front == true) {
				// Neighbour ahead only, using the colour's back table.
				float circleX = 0, circleY = 0;
				if (tokenHashMap.get(playerId).getTokenParent().equals("red")) {
					circleX = Matrix.redBack[currentCell % 65].x;
					circleY = Matrix.redBack[currentCell % 65].y;
				} else if (tokenHashMap.get(playerId).getTokenParent().equals("green")) {
					circleX = Matrix.greenBack[currentCell % 65].x;
					circleY = Matrix.greenBack[currentCell % 65].y;
				} else if (tokenHashMap.get(playerId).getTokenParent().equals("yellow")) {
					circleX = Matrix.yellowBack[currentCell % 65].x;
					circleY = Matrix.yellowBack[currentCell % 65].y;
				} else if (tokenHashMap.get(playerId).getTokenParent().equals("blue")) {
					circleX = Matrix.blueBack[currentCell % 65].x;
					circleY = Matrix.blueBack[currentCell % 65].y;
				}
				Image img = GameMethods.getImageOnGroup(PlayScreen.tokenBgGroup, "dices/circle2.png", circleX, circleY, 74f,
						74f);
				img.setName(playerId + "");
				rotatingTokenBg(x, y);

				img.addListener(tokenHashMap.get(playerId).getTokenListener());
			} else if (back == true) {
				// Neighbour behind only, using the colour's front table.
				float circleX = 0, circleY = 0;
				if (tokenHashMap.get(playerId).getTokenParent().equals("red")) {
					circleX = Matrix.redFront[currentCell % 65].x;
					circleY = Matrix.redFront[currentCell % 65].y;
				} else if (tokenHashMap.get(playerId).getTokenParent().equals("green")) {
					circleX = Matrix.greenFront[currentCell % 65].x;
					circleY = Matrix.greenFront[currentCell % 65].y;
				} else if (tokenHashMap.get(playerId).getTokenParent().equals("yellow")) {
					circleX = Matrix.yellowFront[currentCell % 65].x;
					circleY = Matrix.yellowFront[currentCell % 65].y;
				} else if (tokenHashMap.get(playerId).getTokenParent().equals("blue")) {
					circleX = Matrix.blueFront[currentCell % 65].x;
					circleY = Matrix.blueFront[currentCell % 65].y;
				}
				Image img = GameMethods.getImageOnGroup(PlayScreen.tokenBgGroup, "dices/circle2.png", circleX, circleY, 74f,
						74f);
				img.setName(playerId + "");
				rotatingTokenBg(x, y);

				img.addListener(tokenHashMap.get(playerId).getTokenListener());

			} else {
				// No neighbour past index 65 either: same default offset as on the shared track.
				Image img = GameMethods.getImageOnGroup(PlayScreen.tokenBgGroup, "dices/circle2.png", x - 20,
						y- 19, 74f, 74f);
				img.setName(playerId + "");
				rotatingTokenBg(x, y);

				img.addListener(tokenHashMap.get(playerId).getTokenListener());

			}
		}

	}

	/**
	 * Adds a 36 by 36 spinner at the token's own position, even when the circle was moved to a
	 * table position.
	 */
	public void rotatingTokenBg(float x, float y) {
		Image spinner = GameMethods.getImageOnGroup(PlayScreen.tokenBgGroup, "dices/rotate.png", x, y - 3, 36f,
				36f);
		// Origin at half the size makes the image turn about its centre.
		spinner.setOrigin(18f, 18f);
		// Kept out of hit detection so taps fall through to the circle beneath.
		spinner.setTouchable(Touchable.disabled);
		// One full turn per second, repeated until the image is removed.
		spinner.addAction(Actions.forever(Actions.rotateBy(360f, 1)));
	}

	/**
	 * Despite the name, no safe-city test is made here: it returns true when any token of an
	 * opponent colour currently stands on a cell whose city id equals cityId. Opponents are chosen
	 * from the colour of token 0 and PlayScreen.noOfPlayers.
	 */
	public boolean isOppentTokenPresentOnSafeCell(HashMap<Integer, PlayersDetails> tokenHashMap, String cityId) {
		boolean flag = false;
		switch (PlayScreen.noOfPlayers) {
		// Two players: red and yellow only check each other; any other colour gets false.
		case 2:
			if (tokenHashMap.get(0).getTokenParent().equals("red")) {
				for (int i = 0; i < 4; i++) {
					if (TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getTokenCurrentCell())
							.getCityId().equals(cityId)) {
						flag = true;
						break;
					}
				}
			} else if (tokenHashMap.get(0).getTokenParent().equals("yellow")) {
				for (int i = 0; i < 4; i++) {
					if (TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)) {
						flag = true;
						break;
					}
				}
			}
			break;
		// Three players: red, green and yellow each check the other two.
		case 3:
			if (tokenHashMap.get(0).getTokenParent().equals("red")) {
				for (int i = 0; i < 4; i++) {
					if (TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)
							|| TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)) {
						flag = true;
						break;
					}
				}
			} else if (tokenHashMap.get(0).getTokenParent().equals("green")) {
				for (int i = 0; i < 4; i++) {
					if (TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)
							|| TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)) {
						flag = true;
						break;
					}
				}
			} else if (tokenHashMap.get(0).getTokenParent().equals("yellow")) {
				for (int i = 0; i < 4; i++) {
					if (TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)
							|| TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)) {
						flag = true;
						break;
					}
				}
			}
			break;
		// Four players: each colour checks the other three.
		case 4:
			if (tokenHashMap.get(0).getTokenParent().equals("red")) {
				for (int i = 0; i < 4; i++) {

					if (TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)
							|| TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)
							|| TokenHashMap.playersTokenHashMap.blueTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.blueTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)) {
						flag = true;
						break;
					}

				}
			} else if (tokenHashMap.get(0).getTokenParent().equals("green")) {
				for (int i = 0; i < 4; i++) {
					if (TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)
							|| TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)
							|| TokenHashMap.playersTokenHashMap.blueTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.blueTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)) {
						flag = true;
						break;
					}
				}
			} else if (tokenHashMap.get(0).getTokenParent().equals("yellow")) {
				for (int i = 0; i < 4; i++) {
					if (TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)
							|| TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)
							|| TokenHashMap.playersTokenHashMap.blueTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.blueTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)) {
						flag = true;
						break;
					}
				}
			} else if (tokenHashMap.get(0).getTokenParent().equals("blue")) {
				for (int i = 0; i < 4; i++) {
					if (TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.redTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)
							|| TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.greenTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)
							|| TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getPathForEachTokenArrayList()
							.get(TokenHashMap.playersTokenHashMap.yellowTokenDetails.get(i).getTokenCurrentCell()).getCityId()
							.equals(cityId)) {
						flag = true;
						break;
					}
				}
			}
			break;
		}
		// Stays false when noOfPlayers is not 2, 3 or 4, or the colour has no case for that count.
		return flag;
	}
}
