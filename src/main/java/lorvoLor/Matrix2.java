package lorvoLor;

import com.badlogic.gdx.math.Vector2;

	/**
	 * Per-layer points for the same cells as Matrix1. Each track layer has 68 entries in the same
	 * order as Matrix1.coodinates, and each colour layer has 7 entries matching indices 4 to 10 of
	 * that colour's Matrix1 home path. For example, back index 0 is (127,541) against (162,560)
	 * there, and redBack index 0 is (27,606) against (62,625) there, both offset by (-35,-19).
	 */
	public class Matrix2 {
		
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
		 * Each entry lies about 30 px further along the direction the indices advance than the
		 * matching back entry. Index 0 is (157,541) here and (127,541) in back. Index 5, on the
		 * arm where indices move toward smaller y, is (255,475) here and (253,506) in back.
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
		 * These points sit beside the line through back and front rather than between them; index
		 * 0 is (149,557) while both others have y 541. Some match another layer exactly: index 11
		 * (255,280) matches front, and index 12 (323,296) matches back. x drops to -1 at indices
		 * 62 to 64, so points may fall just left of 0.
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
		 * Red layers advance about 33 px in x per step, from x 27, 52 and 57 at index 0 to 223,
		 * 248 and 253 at index 6. Front again runs about 30 px ahead of back.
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
		 * Green layers advance toward larger y, from 313 to 507 in back and from 343 to 537 in
		 * front.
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
		 * Yellow layers advance toward smaller x, from 617 to 420 in back and from 587 to 390 in
		 * front, so front stays about 30 px ahead in that direction.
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
		 * Blue layers advance toward smaller y, from 898 to 702 in back and from 868 to 672 in
		 * front.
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
		public static Vector2 blueFront[] = {
				new Vector2(322,868),
				new Vector2(322,835),
				new Vector2(322,803),
				new Vector2(322,771),
				new Vector2(322,737),
				new Vector2(322,705),
				new Vector2(322,672)
		};
}
