package lorvoLor;

import com.badlogic.gdx.math.Vector3;

/**
 * Board positions as Vector3 values, with x and y in pixels.
 */
public class Matrix3 {
    /**
     * Closed loop of 68 cells: the last entry (131, 545) is one step of about 33 px before the
     * first (164, 545). Most z values are 1 or 2. Where they are not, z equals the entry's 1-based
     * position, e.g. index 20 holds 21, so inserting or reordering entries breaks that match.
     */
    public static Vector3 blockadeBg[] = {new Vector3(164f, 545f, 1), new Vector3(197f, 545f, 1), new Vector3(229f, 545f, 1), new Vector3(260f, 545f, 4), new Vector3(261f, 545f, 5), new Vector3(260f, 512f, 2), new Vector3(260f, 480f, 2), new Vector3(260f, 448f, 2), new Vector3(260f, 415f, 2), new Vector3(260f, 383f, 2), new Vector3(260f, 350f, 2), new Vector3(260f, 317f, 2), new Vector3(328f, 317f, 2), new Vector3(394f, 317f, 2), new Vector3(394f, 350f, 2), new Vector3(394f, 382f, 2), new Vector3(394f, 415f, 2), new Vector3(394f, 449f, 2), new Vector3(394f, 481f, 2), new Vector3(394f, 513f, 2), new Vector3(392f, 545f, 21f), new Vector3(427f, 546f, 22f), new Vector3(459f, 544f, 1), new Vector3(492f, 544f, 1), new Vector3(524f, 544f, 1), new Vector3(558f, 544f, 1), new Vector3(590f, 544f, 1), new Vector3(624f, 544f, 1), new Vector3(656f, 544f, 1), new Vector3(656f, 612f, 1), new Vector3(656f, 676f, 1), new Vector3(623f, 676f, 1), new Vector3(591f, 676f, 1), new Vector3(557f, 676f, 1), new Vector3(525f, 676f, 1), new Vector3(491f, 676f, 1), new Vector3(459f, 676f, 1), new Vector3(427f, 676f, 38f), new Vector3(391, 709f, 39f), new Vector3(394f, 742f, 2), new Vector3(394f, 774f, 2), new Vector3(394f, 808f, 2), new Vector3(394f, 840f, 2), new Vector3(394f, 872f, 2), new Vector3(394f, 905f, 2), new Vector3(394f, 937f, 2), new Vector3(328f, 937f, 2), new Vector3(261f, 937f, 2), new Vector3(261f, 905f, 2), new Vector3(261f, 871f, 2), new Vector3(261f, 839f, 2), new Vector3(261f, 807f, 2), new Vector3(261f, 774f, 2), new Vector3(261f, 742f, 2), new Vector3(262f, 709f, 55f), new Vector3(260f, 678f, 56f), new Vector3(229f, 678f, 1), new Vector3(197f, 678f, 1), new Vector3(163f, 678f, 1), new Vector3(130f, 678f, 1), new Vector3(97f, 678f, 1), new Vector3(64f, 678f, 1), new Vector3(31f, 678f, 1), new Vector3(31f, 611f, 1), new Vector3(31f, 545f, 1), new Vector3(65f, 545f, 1), new Vector3(98f, 545f, 1), new Vector3(131f, 545f, 1)};
    /**
     * Each coloured lane has 7 cells, ordered from the board edge toward where the lanes meet near
     * (328, 612). Red rises in x from 64, yellow falls from 624, green rises in y from 350 and
     * blue falls from 906.
     */
    public static Vector3 blockBgRed[] = {new Vector3(64f, 611f, 1), new Vector3(97f, 612f, 1), new Vector3(130f, 612f, 1), new Vector3(163f, 612f, 1), new Vector3(197f, 612f, 1), new Vector3(229f, 612f, 1), new Vector3(260f, 612f, 1)};
    public static Vector3 blockBgGreen[] = {new Vector3(329f, 350f, 2), new Vector3(329f, 383f, 2), new Vector3(329f, 415f, 2), new Vector3(329f, 448f, 2), new Vector3(329f, 480f, 2), new Vector3(329f, 512f, 2), new Vector3(328f, 545f, 2)};
    public static Vector3 blockBgYellow[] = {new Vector3(624f, 612f, 1), new Vector3(590f, 612f, 1), new Vector3(558f, 612f, 1), new Vector3(524f, 612f, 1), new Vector3(492f, 612f, 1), new Vector3(459f, 612f, 1), new Vector3(427f, 612f, 1)};
    public static Vector3 blockBgBlue[] = {new Vector3(328f, 906f, 2), new Vector3(328f, 873f, 2), new Vector3(328f, 840f, 2), new Vector3(328f, 808f, 2), new Vector3(328f, 774f, 2), new Vector3(328f, 742f, 2), new Vector3(328f, 709f, 2)};
}
