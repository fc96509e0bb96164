package lorvoLor;

import com.badlogic.gdx.math.Vector2;

/*
coodinates[] -> this array contains the position of cells present in the board

yellowHomePath array contains cooedinates which represent a step towards home, for yellow cells . from left to right

redHomePath[] array contains cooedinates which represent a step towards home, for red cells . from left to right

blueHomePath array contains cooedinates which represent a step towards home, for blue cells . from left to right

greenHomePath[] array contains cooedinates which represent a step towards home, for green cells . from left to right
*/
public class Matrix1 {
	
	/**
	 * Null until setCityId is called.
	 */
	private String cityId;
	/**
	 * All four flags start false, so a new cell is neither safe nor in a nest, home or home path
	 * until set.
	 */
	private boolean safeCity;
	private boolean insideNest;
	private boolean insideHome;
	private boolean onHomePath;
	private Vector2 position;
	/**
	 * Starts at 0 on a new instance, and the setter accepts any int.
	 */
	private int noOfTokensPresentOnSpecificCell;
	
	public String getCityId() {
		return cityId;
	}
	public void setCityId(String cityId) {
		this.cityId = cityId;
	}
	
	public boolean isSafeCity() {
		return safeCity;
	}
	public void setSafeCity(boolean safeCity) {
		this.safeCity = safeCity;
	}
	public boolean isInsideNest() {
		return insideNest;
	}
	public void setInsideNest(boolean insideNest) {
		this.insideNest = insideNest;
	}
	public boolean isInsideHome() {
		return insideHome;
	}
	
	public void setInsideHome(boolean insideHome) {
		this.insideHome = insideHome;
	}
	public boolean isOnHomePath() {
		return onHomePath;
	}
	public void setOnHomePath(boolean onHomePath) {
		this.onHomePath = onHomePath;
	}
	public Vector2 getPosition() {
		return position;
	}
	/**
	 * Keeps the given vector itself, not a copy, so later changes to that vector also move this
	 * cell.
	 */
	public void setPosition(Vector2 position) {
		this.position = position;
	}
	
	public int getNoOfTokensPresentOnSpecificCell() {
		return noOfTokensPresentOnSpecificCell;
	}
	public void setNoOfTokensPresentOnSpecificCell(int noOfTokensPresentOnSpecificCell) {
		this.noOfTokensPresentOnSpecificCell = noOfTokensPresentOnSpecificCell;
	}

	/**
	 * Holds 68 track cells in order around the board, with neighbouring cells about 33 px apart.
	 * The last entry, (129,559), sits one step before the first, (162,560), so the list closes
	 * into a loop back to index 0.
	 */
	public static Vector2 coodinates[]= {
			new Vector2(162, 560),
			new Vector2(195, 560),
			new Vector2(227, 560),
			new Vector2(258, 560),
			new Vector2(277, 542),
			new Vector2(275, 510),
			new Vector2(275, 478),
			new Vector2(275, 446),
			new Vector2(275, 413),
			new Vector2(275, 381),
			new Vector2(275, 348),
			new Vector2(275, 315),
			new Vector2(343, 315),
			new Vector2(409, 315),
			new Vector2(409, 348),
			new Vector2(409, 380),
			new Vector2(409, 413),
			new Vector2(409, 447),
			new Vector2(409, 479),
			new Vector2(409, 511),
			new Vector2(407, 542),
			new Vector2(425, 563),
			new Vector2(457, 558),
			new Vector2(490, 558),
			new Vector2(522, 558),
			new Vector2(556, 558),
			new Vector2(588, 558),
			new Vector2(622, 558),
			new Vector2(654, 558),
			new Vector2(654, 626),
			new Vector2(654, 690),
			new Vector2(621, 690),
			new Vector2(589, 690),
			new Vector2(555, 690),
			new Vector2(523, 690),
			new Vector2(489, 690),
			new Vector2(457, 690),
			new Vector2(425, 690),
			new Vector2(404, 707),
			new Vector2(408, 740),
			new Vector2(408, 772),
			new Vector2(408, 806),
			new Vector2(408, 838),
			new Vector2(408, 870),
			new Vector2(408, 903),
			new Vector2(408, 935),
			new Vector2(342, 935),
			new Vector2(275, 935),
			new Vector2(275, 903),
			new Vector2(275, 869),
			new Vector2(275, 837),
			new Vector2(275, 805),
			new Vector2(275, 772),
			new Vector2(275, 740),
			new Vector2(280, 707),
			new Vector2(258, 690),
			new Vector2(227, 690),
			new Vector2(195, 690),
			new Vector2(161, 690),
			new Vector2(128, 690),
			new Vector2(95, 690),
			new Vector2(62, 690),
			new Vector2(29, 690),
			new Vector2(29, 625),
			new Vector2(29, 559),
			new Vector2(63, 559),
			new Vector2(96, 559),
			new Vector2(129, 559)
	};
	
	/**
	 * Fifteen entries: indices 0 to 3 are spawn points, 4 to 10 are the seven path steps, and 11
	 * to 14 are the end points. The steps run leftward from (622,626) to (425,628), toward the
	 * middle of the board.
	 */
	public static Vector2 yellowHomePath[] = {
			
			//four spawn points left to right
			new Vector2(520, 800),
			new Vector2(597, 800),
			new Vector2(520, 877),
			new Vector2(597, 877),
			
			// These are the path cooedinates moving towards home
			
			new Vector2(622, 626),
			new Vector2(588, 626),
			new Vector2(556, 626),
			new Vector2(522, 626),
			new Vector2(490, 626),
			new Vector2(457, 626),
			new Vector2(425, 628),
			
			//final four standing points left to right
			
			new Vector2(390, 604),
			new Vector2(390, 650),
			new Vector2(374, 616),
			new Vector2(374, 635)
	};
	
	/**
	 * Steps run rightward from (62,625) to (258,626).
	 */
	public static Vector2 redHomePath[] = {
			
			//four spawn points left to right
			new Vector2(88, 452),
			new Vector2(165, 452),
			new Vector2(88, 376),
			new Vector2(165, 376),
			
			// These are the path cooedinates moving towards home
			
			new Vector2(62, 625),
			new Vector2(95, 626),
			new Vector2(128, 626),
			new Vector2(161, 626),
			new Vector2(195, 626),
			new Vector2(227, 626),
			new Vector2(258, 626),
			
			//final four standing points left to right
			
			new Vector2(294, 606),
			new Vector2(293, 650),
			new Vector2(305, 614),
			new Vector2(305, 640)
			
	};
	
	/**
	 * Spawn points go down columns here, (165,877) then (165,800), while yellow and red go across
	 * rows, so index 0 is not the same corner for every colour. The steps run toward smaller y,
	 * from 903 to 707.
	 */
	public static Vector2 blueHomePath[] = {
			
			//four spawn points left to right
			new Vector2(165, 877),
			new Vector2(165, 800),
			new Vector2(88, 877),
			new Vector2(88, 800),
			
			// These are the path cooedinates moving towards home
			new Vector2(342, 903),
			new Vector2(342, 870),
			new Vector2(342, 838),
			new Vector2(342, 806),
			new Vector2(342, 772),
			new Vector2(342, 740),
			new Vector2(342, 707),
			
			//final four standing points left to right
			
			new Vector2(318, 672),
			new Vector2(366, 672),
			new Vector2(330, 662),
			new Vector2(355, 662)
			
			
	};
	
	/**
	 * Spawn points are column ordered, as in blue. The steps run toward larger y, from 348 to 542.
	 */
	public static Vector2 greenHomePath[] = {
			//four spawn points left to right
			new Vector2(520, 450),
			new Vector2(520, 373),
			new Vector2(596, 450),
			new Vector2(596, 373),
			
			// These are the path cooedinates moving towards home
			
			new Vector2(343, 348),
			new Vector2(343, 381),
			new Vector2(343, 413),
			new Vector2(343, 446),
			new Vector2(343, 478),
			new Vector2(343, 510),
			new Vector2(343, 542),
			
			//final four standing points left to right
			
			new Vector2(322, 578),
			new Vector2(364, 578),
			new Vector2(334, 592),
			new Vector2(354, 592)
	};
}
