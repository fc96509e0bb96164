/*
 * Builds the four move lists that red tokens follow, one per token, and files them in redHashMap
 * under keys 0 to 3. Creating an instance runs the build at once and records the instance in a
 * static field. Each list holds 73 cells in walk order: the token's own nest cell at index 0, the
 * 64 board cells at 1 to 64, seven home-path cells at 65 to 71, and the token's own home cell at
 * 72. The board and home-path cells are single Matrix objects placed in all four lists, so a count
 * set on one of them is seen by every red token.
 */
package tokens;

import lorvoLor.Matrix;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.HashMap;

public class PathListForRedTokens {

    /**
     * Key k maps to the list for red token k; the map is filled only at the end of createRedPath.
     */
    public HashMap<Integer, ArrayList<Matrix>> redHashMap;
    public ArrayList<Matrix> red0, red1, red2, red3;
    /**
     * Holds the last instance constructed; it is set before redPath runs, so it already points at
     * this object while the lists are being built.
     */
    public static PathListForRedTokens pathArrayListForEachRedToken;

    public PathListForRedTokens() {
        pathArrayListForEachRedToken = this;
        redPath();
    }

    /**
     * Replaces the map and all four lists with fresh empty ones, so a second call rebuilds the
     * cells instead of appending to the old lists.
     */
    public void redPath() {
        redHashMap = new HashMap<>();
        red0 = new ArrayList<>();
        red1 = new ArrayList<>();
        red2 = new ArrayList<>();
        red3 = new ArrayList<>();
        createRedPath(Matrix.redHomePath);
    }

    /**
     * homePath needs at least 15 entries: 0 to 3 are the nests, 4 to 10 the home path, 11 to 14
     * the homes.
     */
    public void createRedPath(Vector2[] homePath) {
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
                red0.add(matrix);
            } else if (i == 1) {
                matrix.setCityId("N" + (i + 1));
                matrix.setPosition(homePath[i]);
                red1.add(matrix);
            } else if (i == 2) {
                matrix.setCityId("N" + (i + 1));
                matrix.setPosition(homePath[i]);
                red2.add(matrix);
            } else if (i == 3) {
                matrix.setCityId("N" + (i + 1));
                matrix.setPosition(homePath[i]);
                red3.add(matrix);
            }
        }
        //main city
        for (int i = 0; i < 64; i++) {
            Matrix matrix = new Matrix();
            matrix.setCityId((i + 1) + "");
            matrix.setInsideHome(false);
            matrix.setInsideNest(false);
            matrix.setOnHomePath(false);
            matrix.setNoOfTokensPresentOnSpecificCell(0);
            // Marks 12 of the 64 board cells as safe; for example i = 7 lands at list index 8 and
            // is safe.
            if (i == 0 || i == 7 || i == 12 || i == 17 || i == 24 || i == 29 || i == 34 || i == 41 || i == 46  || i == 51 || i == 58 || i == 63) {
                matrix.setSafeCity(true);
            } else {
                matrix.setSafeCity(false);
            }
            matrix.setPosition(Matrix.coodinates[i]);
            // The same object goes into all four lists, unlike the nest and home cells, which
            // belong to one token each.
            red0.add(matrix);
            red1.add(matrix);
            red2.add(matrix);
            red3.add(matrix);
        }

        //home path
        for (int i = 4; i < 11; i++) {
            Matrix matrix = new Matrix();
            matrix.setCityId("HP" + (i - 3));
            matrix.setInsideHome(false);
            matrix.setInsideNest(false);
            matrix.setOnHomePath(true);
            matrix.setSafeCity(true);
            matrix.setPosition(homePath[i]);
            matrix.setNoOfTokensPresentOnSpecificCell(0);
            red0.add(matrix);
            red1.add(matrix);
            red2.add(matrix);
            red3.add(matrix);
        }

        //Home
        for (int i = 11; i < 15; i++) {
            Matrix matrix = new Matrix();
            matrix.setInsideHome(true);
            matrix.setInsideNest(false);
            matrix.setOnHomePath(false);
            matrix.setSafeCity(true);

            if (i == 11) {
                matrix.setCityId("H" + (i-10));
                matrix.setPosition(homePath[i]);
                red0.add(matrix);
            } else if (i == 12) {
                matrix.setCityId("H" + (i-10));
                matrix.setPosition(homePath[i]);
                red1.add(matrix);
            } else if (i == 13) {
                matrix.setCityId("H" + (i-10));
                matrix.setPosition(homePath[i]);
                red2.add(matrix);
            } else if (i == 14) {
                matrix.setCityId("H" + (i-10));
                matrix.setPosition(homePath[i]);
                red3.add(matrix);
            }
        }

        redHashMap.put(0, red0);
        redHashMap.put(1, red1);
        redHashMap.put(2, red2);
        redHashMap.put(3, red3);
    }
}
