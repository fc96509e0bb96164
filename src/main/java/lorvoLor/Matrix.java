/*
 * Holds the pixel layout of a board with four coloured home lanes, plus a small record of one
 * cell's state. Each Matrix instance carries its own id string, safe, nest, home and home-path
 * flags, position and token count, read and written only through plain getters and setters with no
 * checks. The static arrays are tables shared by every instance: a 68-cell main track, a 15-entry
 * path per colour, back, middle and front layers for the track and each lane, and Vector3 tables
 * placed near the same cells. Tables are matched by index, so their order and lengths must stay
 * aligned.
 */
package lorvoLor;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

/*
coodinates[] -> this array contains the position of cells present in the board

yellowHomePath array contains cooedinates which represent a step towards home, for yellow cells . from left to right

redHomePath[] array contains cooedinates which represent a step towards home, for red cells . from left to right

blueHomePath array contains cooedinates which represent a step towards home, for blue cells . from left to right

greenHomePath[] array contains cooedinates which represent a step towards home, for green cells . from left to right
*/
public class Matrix {
	
	/**
	 * Null for a new cell until setCityId is called; the setter stores whatever string it is
	 * given.
	 */
	private String cityId;
	/**
	 * All four flags default to false and each setter changes one flag alone, so nothing here
	 * stops a cell being marked both inside the nest and on the home path.
	 */
	private boolean safeCity;
	private boolean insideNest;
	private boolean insideHome;
	private boolean onHomePath;
	/**
	 * Null until setPosition is called, and it holds the caller's Vector2 object itself rather
	 * than a copy.
	 */
	private Vector2 position;
	/**
	 * Starts at 0 and is only changed through the setter; this class never counts tokens on its
	 * own.
	 */
	private int noOfTokensPresentOnSpecificCell;
	
	public String getCityId() {
		return cityId;
	}
	public void setCityId(String cityId) {
		this.cityId = cityId;
	}
	
	public boolean isSafeCity() {
		// Returns false for a new cell until setSafeCity(true) is called.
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
		// Returns the stored reference, so changing the returned vector's x or y also moves this
		// cell's position.
		return position;
	}
	public void setPosition(Vector2 position) {
		// Keeps the passed object, so a later change the caller makes to that vector also shows
		// through getPosition.
		this.position = position;
	}
	
	public int getNoOfTokensPresentOnSpecificCell() {
		// Returns the last value set, or 0 for a cell whose count was never set.
		return noOfTokensPresentOnSpecificCell;
	}
	public void setNoOfTokensPresentOnSpecificCell(int noOfTokensPresentOnSpecificCell) {
		// Stores any int, including negative values, so the caller must keep the count in step
		// with tokens entering and leaving the cell.
		this.noOfTokensPresentOnSpecificCell = noOfTokensPresentOnSpecificCell;
	}

	/**
	 * Track cells listed in walking order, 68 entries. Neighbours are usually 31 to 34 pixels
	 * apart along one axis, with wider hops of about 66 to 68 across the far end of an arm, for
	 * example index 11 (275,315) to 12 (343,315) to 13 (409,315). The last entry, (129,559), is 33
	 * pixels from index 0, (162,560), so wrapping back to index 0 lands on a neighbouring cell.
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
	 * Fifteen entries in three fixed slices: 0 to 3 are spawn points, 4 to 10 are the seven lane
	 * cells, and 11 to 14 are end points. The lane starts at (622,626), 32 pixels from track index
	 * 29 (654,626), and x falls by 32 to 34 per step down to (425,628).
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
	 * Same 15-entry layout as yellowHomePath. Lane index 4, (62,625), is 33 pixels from track
	 * index 64 (29,625), and x then rises by 31 to 34 per step up to (258,626) at index 10.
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
	 * Same layout, but the spawn points list the x 165 pair before the x 88 pair. The lane starts
	 * at (342,903), 32 pixels along y from track index 47 (342,935), and y falls by 32 to 34 per
	 * step down to (342,707).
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
	 * Same layout. The lane starts at (343,348), 33 pixels along y from track index 12 (343,315),
	 * and y rises by 32 or 33 per step up to (343,542).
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

	/*
	 * Per-layer points for the same cells as the arrays above. Each track layer has 68 entries in
	 * the same order as coodinates, and each colour layer has 7 entries matching indices 4 to 10 of
	 * that colour's home path. For example, back index 0 is (127,541) against (162,560)
	 * there, and redBack index 0 is (27,606) against (62,625) there, both offset by (-35,-19).
	 */
	// Cell positions of the main track, one array per layer
	public static Vector2 back[]= {
			new Vector2(127,541),new Vector2(160,541),new Vector2(192,541),
			new Vector2(223,550),
			new Vector2(255,538),new Vector2(253,506),new Vector2(253,474),new Vector2(253,442),new Vector2(253, 409),
			new Vector2(253,377),new Vector2(253,344),
			
			new Vector2(255,296),
			new Vector2(323,296),
			new Vector2(389,280),new Vector2(389,313),new Vector2(389,345),new Vector2(389,378),new Vector2(389,412),
			new Vector2(389,444),new Vector2(389,476),
			
			new Vector2(387,507),
			new Vector2(390,544),new Vector2(422,539),new Vector2(455,539),new Vector2(487,539),new Vector2(521,539),
			new Vector2(553,539),new Vector2(587,539),
			
			new Vector2(634,539),
			new Vector2(634,607),
			new Vector2(649,671),
			new Vector2(616,671),
			new Vector2(584,671),
			new Vector2(550,671),
			new Vector2(518,671),
			new Vector2(484,671),
			new Vector2(452,671),
			new Vector2(420,666),

			new Vector2(384,672),
			new Vector2(388,705),
			new Vector2(388,737),
			new Vector2(388,771),
			new Vector2(388,803),
			new Vector2(388,835),
			new Vector2(388,868),
			
			new Vector2(388,916),
			new Vector2(322,916),
			new Vector2(255,930),new Vector2(255,898),new Vector2(255,864),new Vector2(255,832),new Vector2(255,800),
			new Vector2(255,767),new Vector2(255,735),
			new Vector2(268,702),
			
			new Vector2(253,671),new Vector2(222,671),new Vector2(190,671),new Vector2(156,671),new Vector2(123,671),
			new Vector2(90,671),new Vector2(57,671),
			
			new Vector2(9,671),
			new Vector2(9,606),
			new Vector2(-1,540),
			new Vector2(28,540),new Vector2(61,540),new Vector2(94,540)
	};
	
	/**
	 * Matches coodinates and back index for index. On straight runs, each front point sits about
	 * 30 pixels ahead of its back point in the direction the indices advance, for example
	 * (157,541) against back's (127,541) at index 0. The same rule holds in every colour lane
	 * below.
	 */
	public static Vector2 front[]= {
			new Vector2(157,541),new Vector2(190,541),new Vector2(222,541),
			new Vector2(253,541),
			new Vector2(257,507),new Vector2(255,475),new Vector2(255,443),new Vector2(255,411),new Vector2(255, 378),
			new Vector2(255,346),new Vector2(255,313),
			
			new Vector2(255,280),
			new Vector2(338,296),
			new Vector2(389,310),new Vector2(389,343),new Vector2(389,375),new Vector2(389,408),new Vector2(389,442),
			new Vector2(389,474),new Vector2(389,506),
			
			new Vector2(387,537),
			new Vector2(420,544),new Vector2(452,539),new Vector2(485,539),new Vector2(517,539),new Vector2(551,539),
			new Vector2(583,539),new Vector2(617,539),
			
			new Vector2(649,539),
			new Vector2(634,621),
			new Vector2(619,671),
			new Vector2(586,671),
			new Vector2(554,671),
			new Vector2(520,671),
			new Vector2(488,671),
			new Vector2(454,671),
			new Vector2(422,671),
			new Vector2(390,671),

			new Vector2(384,702),
			new Vector2(388,735),
			new Vector2(388,767),
			new Vector2(388,801),
			new Vector2(388,833),
			new Vector2(388,865),
			new Vector2(388,898),
			
			new Vector2(388,930),
			new Vector2(307,916),
			new Vector2(255,900),new Vector2(255,868),new Vector2(255,834),new Vector2(255,802),new Vector2(255,770),
			new Vector2(255,737),new Vector2(255,705),
			new Vector2(260,672),
			
			new Vector2(232,671),new Vector2(192,671),new Vector2(160,671),new Vector2(126,671),new Vector2(93,671),
			new Vector2(60,671),new Vector2(27,671),
			
			new Vector2(9,655),
			new Vector2(9,590),
			new Vector2(24,540),
			new Vector2(58,540),new Vector2(91,540),new Vector2(124,540)
	};
	
	/**
	 * Same 68-entry indexing. On straight runs, the point lies between the back and front points
	 * of its index along the run and is shifted across it, for example x 149 between 127 and 157
	 * at index 0, with y 557 instead of their 541.
	 */
	public static Vector2 middle[]= {
			new Vector2(149,557),new Vector2(182,557),new Vector2(214,557),
			new Vector2(256,545),
			new Vector2(275,527),new Vector2(273,495),new Vector2(273,463),new Vector2(273,431),new Vector2(273, 398),
			new Vector2(273,366),new Vector2(273,333),
			
			new Vector2(255,280),
			new Vector2(323,296),
			new Vector2(389,280),new Vector2(404,329),new Vector2(404,361),new Vector2(404,394),new Vector2(404,428),
			new Vector2(404,460),new Vector2(404,492),
			
			new Vector2(372,532),
			new Vector2(390,553),new Vector2(444,553),new Vector2(477,553),new Vector2(509,553),new Vector2(543,553),
			new Vector2(575,553),new Vector2(609,553),
			
			new Vector2(644,539),
			new Vector2(634,607),
			new Vector2(634,688),
			new Vector2(596,688),
			new Vector2(564,688),
			new Vector2(530,688),
			new Vector2(498,688),
			new Vector2(464,688),
			new Vector2(432,688),
			new Vector2(395,660),

			new Vector2(374,677),
			new Vector2(403,730),
			new Vector2(403,762),
			new Vector2(403,796),
			new Vector2(403,828),
			new Vector2(403,860),
			new Vector2(403,893),
			
			new Vector2(403,925),
			new Vector2(312,925),
			new Vector2(245,925),new Vector2(240,878),new Vector2(240,844),new Vector2(240,812),new Vector2(240,780),
			new Vector2(240,747),new Vector2(240,715),
			new Vector2(275,682),
			
			new Vector2(243,655),new Vector2(197,685),new Vector2(165,685),new Vector2(131,685),new Vector2(98,685),
			new Vector2(65,685),new Vector2(32,685),
			
			new Vector2(-1,685),
			new Vector2(-1,595),
			new Vector2(-1,529),
			new Vector2(53,529),new Vector2(86,529),new Vector2(119,529)
	};
	
	//RedHomePath
	public static Vector2 redBack[] = {
			new Vector2(27,606),
			new Vector2(60,607),
			new Vector2(93,607),
			new Vector2(126,607),
			new Vector2(160,607),
			new Vector2(192,607),
			new Vector2(223,607)
	};
	/**
	 * Seven entries matching redHomePath indices 4 to 10; index 0, (52,615), is offset (-10,-10)
	 * from lane cell (62,625).
	 */
	public static Vector2 redMiddle[] = {
			new Vector2(52,615),
			new Vector2(85,616),
			new Vector2(118,616),
			new Vector2(151,616),
			new Vector2(185,616),
			new Vector2(217,616),
			new Vector2(248,616)
	};
	/**
	 * Each entry is offset (-5,-19) from its lane cell, for example (57,606) against (62,625).
	 * Each is also 30 pixels along x past redBack's point, for example 57 against 27, because this
	 * lane runs toward larger x.
	 */
	public static Vector2 redFront[] = {
			new Vector2(57,606),
			new Vector2(90,607),
			new Vector2(123,607),
			new Vector2(156,607),
			new Vector2(190,607),
			new Vector2(222,607),
			new Vector2(253, 607)
	};
	
	//GreenHomePath
	public static Vector2 greenBack[] = {
			new Vector2(323,313),
			new Vector2(323,346),
			new Vector2(323,378),
			new Vector2(323,411),
			new Vector2(323,443),
			new Vector2(323,475),
			new Vector2(323,507)
	};
	/**
	 * Matches greenHomePath indices 4 to 10 at a fixed x of 313; index 0, (313,338), is offset
	 * (-30,-10) from lane cell (343,348).
	 */
	public static Vector2 greenMiddle[] = {
			new Vector2(313,338),
			new Vector2(313,371),
			new Vector2(313,403),
			new Vector2(313,436),
			new Vector2(313,468),
			new Vector2(313,500),
			new Vector2(313,532)
	};
	/**
	 * Shares x 323 with greenBack, with each y 30 larger, for example 343 against 313, because
	 * this lane runs toward larger y.
	 */
	public static Vector2 greenFront[] = {
			new Vector2(323,343),
			new Vector2(323,376),
			new Vector2(323,408),
			new Vector2(323,441),
			new Vector2(323,473),
			new Vector2(323,505),
			new Vector2(323,537)
	};
	
	//YellowHomePath
	public static Vector2 yellowBack[] = {
			new Vector2(617,607),
			new Vector2(583,607),
			new Vector2(551,607),
			new Vector2(517,607),
			new Vector2(485,607),
			new Vector2(452,607),
			new Vector2(420,607)
	};
	/**
	 * Runs in the same falling-x order as yellowHomePath indices 4 to 10; index 0, (592,616), is
	 * offset (-30,-10) from lane cell (622,626).
	 */
	public static Vector2 yellowMiddle[] = {
			new Vector2(592,616),
			new Vector2(558,616),
			new Vector2(526,616),
			new Vector2(492,616),
			new Vector2(460,616),
			new Vector2(427,616),
			new Vector2(395,618)
	};
	/**
	 * Each x is 30 smaller than yellowBack's, for example 587 against 617, which keeps front ahead
	 * in this lane's falling-x direction.
	 */
	public static Vector2 yellowFront[] = {
			new Vector2(587,607),
			new Vector2(553,607),
			new Vector2(521,607),
			new Vector2(487,607),
			new Vector2(455,607),
			new Vector2(422,607),
			new Vector2(390,609)
	};
	
	//BlueHomePath
	
	public static Vector2 blueBack[] = {
			new Vector2(322,898),
			new Vector2(322,865),
			new Vector2(322,833),
			new Vector2(322,801),
			new Vector2(322,767),
			new Vector2(322,736),
			new Vector2(322,702)
	};
	/**
	 * Matches blueHomePath indices 4 to 10 at a fixed x of 312. Index 0, (312,873), is offset
	 * (-30,-30) from lane cell (342,903), and later y steps vary between 27 and 38.
	 */
	public static Vector2 blueMiddle[] = {
			new Vector2(312,873),
			new Vector2(312,846),
			new Vector2(312,808),
			new Vector2(312,776),
			new Vector2(312,742),
			new Vector2(312,710),
			new Vector2(312,677)
	};
	/**
	 * Each y is 30 smaller than blueBack's, for example 868 against 898, which keeps front ahead
	 * in this lane's falling-y order.
	 */
	public static Vector2 blueFront[] = {
			new Vector2(322,868),
			new Vector2(322,835),
			new Vector2(322,803),
			new Vector2(322,771),
			new Vector2(322,737),
			new Vector2(322,705),
			new Vector2(322,672)
	};

	/**
	 * Sixty-eight Vector3 entries indexed like coodinates, each with x and y near its track cell;
	 * index 0 is (164,545) against (162,560), an offset of (2,-15). At indices 3, 4, 20, 21, 37,
	 * 38, 54 and 55, z equals the index plus one, for example 21 at index 20. Elsewhere z is 1 on
	 * the arms that run along x and 2 on those that run along y.
	 */
	public static Vector3 blockadeBg[] = {new Vector3(164f, 545f, 1), new Vector3(197f, 545f, 1), new Vector3(229f, 545f, 1), new Vector3(260f, 545f, 4), new Vector3(261f, 545f, 5), new Vector3(260f, 512f, 2), new Vector3(260f, 480f, 2), new Vector3(260f, 448f, 2), new Vector3(260f, 415f, 2), new Vector3(260f, 383f, 2), new Vector3(260f, 350f, 2), new Vector3(260f, 317f, 2), new Vector3(328f, 317f, 2), new Vector3(394f, 317f, 2), new Vector3(394f, 350f, 2), new Vector3(394f, 382f, 2), new Vector3(394f, 415f, 2), new Vector3(394f, 449f, 2), new Vector3(394f, 481f, 2), new Vector3(394f, 513f, 2), new Vector3(392f, 545f, 21f), new Vector3(427f, 546f, 22f), new Vector3(459f, 544f, 1), new Vector3(492f, 544f, 1), new Vector3(524f, 544f, 1), new Vector3(558f, 544f, 1), new Vector3(590f, 544f, 1), new Vector3(624f, 544f, 1), new Vector3(656f, 544f, 1), new Vector3(656f, 612f, 1), new Vector3(656f, 676f, 1), new Vector3(623f, 676f, 1), new Vector3(591f, 676f, 1), new Vector3(557f, 676f, 1), new Vector3(525f, 676f, 1), new Vector3(491f, 676f, 1), new Vector3(459f, 676f, 1), new Vector3(427f, 676f, 38f), new Vector3(391, 709f, 39f), new Vector3(394f, 742f, 2), new Vector3(394f, 774f, 2), new Vector3(394f, 808f, 2), new Vector3(394f, 840f, 2), new Vector3(394f, 872f, 2), new Vector3(394f, 905f, 2), new Vector3(394f, 937f, 2), new Vector3(328f, 937f, 2), new Vector3(261f, 937f, 2), new Vector3(261f, 905f, 2), new Vector3(261f, 871f, 2), new Vector3(261f, 839f, 2), new Vector3(261f, 807f, 2), new Vector3(261f, 774f, 2), new Vector3(261f, 742f, 2), new Vector3(262f, 709f, 55f), new Vector3(260f, 678f, 56f), new Vector3(229f, 678f, 1), new Vector3(197f, 678f, 1), new Vector3(163f, 678f, 1), new Vector3(130f, 678f, 1), new Vector3(97f, 678f, 1), new Vector3(64f, 678f, 1), new Vector3(31f, 678f, 1), new Vector3(31f, 611f, 1), new Vector3(31f, 545f, 1), new Vector3(65f, 545f, 1), new Vector3(98f, 545f, 1), new Vector3(131f, 545f, 1)};
	/**
	 * Seven entries matching redHomePath indices 4 to 10, each near its lane cell, for example
	 * (64,611) against (62,625); z is 1 here, as on the track arms that run along x.
	 */
	public static Vector3 blockBgRed[] = {new Vector3(64f, 611f, 1), new Vector3(97f, 612f, 1), new Vector3(130f, 612f, 1), new Vector3(163f, 612f, 1), new Vector3(197f, 612f, 1), new Vector3(229f, 612f, 1), new Vector3(260f, 612f, 1)};
	/**
	 * Lane-aligned like blockBgRed, starting at (329,350) beside (343,348); z is 2, as on the
	 * track arms that run along y.
	 */
	public static Vector3 blockBgGreen[] = {new Vector3(329f, 350f, 2), new Vector3(329f, 383f, 2), new Vector3(329f, 415f, 2), new Vector3(329f, 448f, 2), new Vector3(329f, 480f, 2), new Vector3(329f, 512f, 2), new Vector3(328f, 545f, 2)};
	/**
	 * Ordered by falling x like yellowHomePath indices 4 to 10, starting at (624,612) beside
	 * (622,626), with z 1.
	 */
	public static Vector3 blockBgYellow[] = {new Vector3(624f, 612f, 1), new Vector3(590f, 612f, 1), new Vector3(558f, 612f, 1), new Vector3(524f, 612f, 1), new Vector3(492f, 612f, 1), new Vector3(459f, 612f, 1), new Vector3(427f, 612f, 1)};
	/**
	 * Ordered by falling y like blueHomePath indices 4 to 10, starting at (328,906) beside
	 * (342,903), with z 2.
	 */
	public static Vector3 blockBgBlue[] = {new Vector3(328f, 906f, 2), new Vector3(328f, 873f, 2), new Vector3(328f, 840f, 2), new Vector3(328f, 808f, 2), new Vector3(328f, 774f, 2), new Vector3(328f, 742f, 2), new Vector3(328f, 709f, 2)};
}
