/*
 * Builds the four move lists for yellow tokens, one per token, keyed 0 to 3 in yellowHashMap, with
 * the same layout and cell sharing as the red lists but a different starting point on the board.
 * Each list has 73 cells: a per-token nest at index 0, 64 board cells at 1 to 64, seven shared
 * home-path cells at 65 to 71, and a per-token home at 72. The board part walks coordinates 34 to
 * 67 and then 0 to 29, so list index 1 is coordinate 34 with id "35" and index 35 is coordinate 0
 * with id "1". Constructing an instance builds everything and stores the instance in a static
 * field.
 */
package tokens;

import lorvoLor.Matrix;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.HashMap;

public class PathListForYellowTokens {

    public HashMap<Integer, ArrayList<Matrix>> yellowHashMap;
    public ArrayList<Matrix> yellow0, yellow1, yellow2, yellow3;
    /**
     * Last instance constructed; it is assigned before yellowPath runs.
     */
    public static PathListForYellowTokens pathArrayListForEachYellowToken;

    public PathListForYellowTokens() {
        pathArrayListForEachYellowToken = this;
        yellowPath();
    }

    /**
     * Creates a new map and new lists on each call, so calling it again rebuilds instead of
     * appending.
     */
    public void yellowPath() {
        yellowHashMap = new HashMap<>();
        yellow0 = new ArrayList<>();
        yellow1 = new ArrayList<>();
        yellow2 = new ArrayList<>();
        yellow3 = new ArrayList<>();
        createYellowPath(Matrix.yellowHomePath);
    }

    /**
     * homePath needs at least 15 entries: nests at 0 to 3, home path at 4 to 10, homes at 11 to
     * 14. Matrix.coodinates must have at least 68 entries, since the first board loop reads up to
     * index 67.
     */
    public void createYellowPath(Vector2[] homePath) {
        //nest cell
        for (int i = 0; i < 4; i++) {
            Matrix matrix = new Matrix();
            matrix.setInsideHome(false);
            matrix.setInsideNest(true);
            matrix.setOnHomePath(false);
            matrix.setSafeCity(true);

            if (i == 0) {
                matrix.setCityId("N" + (i + 1));
                matrix.setPosition(homePath[i]);
                yellow0.add(matrix);
            } else if (i == 1) {
                matrix.setCityId("N" + (i + 1));
                matrix.setPosition(homePath[i]);
                yellow1.add(matrix);
            } else if (i == 2) {
                matrix.setCityId("N" + (i + 1));
                matrix.setPosition(homePath[i]);
                yellow2.add(matrix);
            } else if (i == 3) {
                matrix.setCityId("N" + (i + 1));
                matrix.setPosition(homePath[i]);
                yellow3.add(matrix);
            }
        }
        //main city
        for (int i = 34; i < 68; i++) {
            // First leg of the board: coordinates 34 to 67 fill list indices 1 to 34.
            Matrix matrix = new Matrix();
            // The id is still the coordinate index plus one, so a board spot has the same id here
            // as in the red lists. These are separate Matrix objects, so a count stored on
            // yellow's "41" is not seen on red's "41".
            matrix.setCityId((i + 1) + "");
            matrix.setInsideHome(false);
            matrix.setInsideNest(false);
            matrix.setOnHomePath(false);
            matrix.setNoOfTokensPresentOnSpecificCell(0);
            // Safe cells in this leg are coordinates 34, 41, 46, 51, 58 and 63; coordinates 64 to
            // 67 stay unsafe.
            if (i == 34 || i == 41 || i == 46 || i == 51 || i == 58 || i == 63) {
                matrix.setSafeCity(true);
            } else {
                matrix.setSafeCity(false);
            }
            matrix.setPosition(Matrix.coodinates[i]);
            yellow0.add(matrix);
            yellow1.add(matrix);
            yellow2.add(matrix);
            yellow3.add(matrix);
        }
        // Second leg wraps to coordinates 0 to 29 at list indices 35 to 64; coordinates 30 to 33
        // are not placed in these lists.
        for (int i = 0; i < 30; i++) {
            Matrix matrix = new Matrix();
            matrix.setCityId((i + 1) + "");
            matrix.setInsideHome(false);
            matrix.setInsideNest(false);
            matrix.setOnHomePath(false);
            matrix.setNoOfTokensPresentOnSpecificCell(0);
            // Safe coordinates in this leg are 0, 7, 12, 17, 24 and 29, the same ones the red
            // board marks in this range.
            if (i == 0 || i == 7 || i == 12 || i == 17 || i == 24 || i == 29) {
                matrix.setSafeCity(true);
            } else {
                matrix.setSafeCity(false);
            }
            matrix.setPosition(Matrix.coodinates[i]);
            yellow0.add(matrix);
            yellow1.add(matrix);
            yellow2.add(matrix);
            yellow3.add(matrix);
        }

        //home path
        for (int i = 4; i < 11; i++) {
            // Home-path cells HP1 to HP7 are shared by all four yellow lists and are separate
            // objects from the red home-path cells.
            Matrix matrix = new Matrix();
            matrix.setCityId("HP" + (i - 3));
            matrix.setInsideHome(false);
            matrix.setInsideNest(false);
            matrix.setOnHomePath(true);
            matrix.setSafeCity(true);
            matrix.setPosition(homePath[i]);
            matrix.setNoOfTokensPresentOnSpecificCell(0);
            yellow0.add(matrix);
            yellow1.add(matrix);
            yellow2.add(matrix);
            yellow3.add(matrix);
        }

        //Home
        for (int i = 11; i < 15; i++) {
            // Each home cell goes into one list only, H1 into yellow0 through H4 into yellow3.
            Matrix matrix = new Matrix();
            matrix.setInsideHome(true);
            matrix.setInsideNest(false);
            matrix.setOnHomePath(false);
            matrix.setSafeCity(true);

            if (i == 11) {
                matrix.setCityId("H" + (i-10));
                matrix.setPosition(homePath[i]);
                yellow0.add(matrix);
            } else if (i == 12) {
                matrix.setCityId("H" + (i-10));
                matrix.setPosition(homePath[i]);
                yellow1.add(matrix);
            } else if (i == 13) {
                matrix.setCityId("H" + (i-10));
                matrix.setPosition(homePath[i]);
                yellow2.add(matrix);
            } else if (i == 14) {
                matrix.setCityId("H" + (i-10));
                matrix.setPosition(homePath[i]);
                yellow3.add(matrix);
            }
        }

        // Key k maps to the list for yellow token k, matching the nest and home each list
        // received.
        yellowHashMap.put(0, yellow0);
        yellowHashMap.put(1, yellow1);
        yellowHashMap.put(2, yellow2);
        yellowHashMap.put(3, yellow3);
    }
}
