/*
 * Builds, for each of the four blue tokens, the ordered list of cells it walks, and stores the
 * lists in blueHashMap under keys 0 to 3. The constructor publishes itself through the static
 * field, then bluePath makes empty lists that createBluePath fills in walking order. Each list has
 * its own nest at index 0, shared track cells at 1 to 64, shared home-path cells at 65 to 71, and
 * its own home at 72.
 */
package tokens;

import lorvoLor.Matrix;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds one 73-cell path per blue token: its own nest cell, 64 track cells, 7 home-path cells,
 * then its own home cell. Track and home-path Matrix objects are the same instances in all four
 * lists, so state set through one list is seen by all.
 */
public class PathListForBlueTokens 
{
	/**
	 * Holds the most recently constructed instance; calling bluePath again does not change it.
	 */
	public static PathListForBlueTokens pathArrayListForEachBlueToken;
	public ArrayList<Matrix> blue0, blue1, blue2, blue3;
	public HashMap<Integer, ArrayList<Matrix>> blueHashMap;

	public PathListForBlueTokens()
	{
		this.pathArrayListForEachBlueToken = this;
		bluePath();
	}

	/**
	 * Rebuilds the map and all four lists from scratch. Matrix.blueHomePath must hold at least 15
	 * positions: nests 0-3, home path 4-10, homes 11-14.
	 */
	public void bluePath() {

		// Each rebuild creates new Matrix objects, so counts and flags in the old cells are lost.
		// Anyone still holding the old lists keeps the old objects.
		blueHashMap = new HashMap<Integer, ArrayList<Matrix>>();

		//      BLUE
		blue0 = new ArrayList<Matrix>();
		blue1 = new ArrayList<Matrix>();
		blue2 = new ArrayList<Matrix>();
		blue3 = new ArrayList<Matrix>();
		Vector2[] blueHomePath = Matrix.blueHomePath;
		createBluePath(blueHomePath);
	}

	public void createBluePath(Vector2[] blueHomePath) 
	{
		Matrix matrix;
		int i;
		// Nest i goes only into list i, so each token starts from its own slot; for example, blue2
		// gets N3 at blueHomePath[2].
		for(i = 0; i < 4; i++)
		{
			matrix = new Matrix();
			matrix.setInsideHome(false);
			matrix.setInsideNest(true);
			matrix.setOnHomePath(false);
			matrix.setSafeCity(true);
			if(i==0)
			{
				matrix.setCityId("N"+(i+1));
				matrix.setPosition(blueHomePath[i]);
				blue0.add(matrix);
			}else if(i==1)
			{
				matrix.setCityId("N"+(i+1));
				matrix.setPosition(blueHomePath[i]);
				blue1.add(matrix);
			}else if(i==2)
			{
				matrix.setCityId("N"+(i+1));
				matrix.setPosition(blueHomePath[i]);
				blue2.add(matrix);
			}else if(i==3)
			{
				matrix.setCityId("N"+(i+1));
				matrix.setPosition(blueHomePath[i]);
				blue3.add(matrix);
			}
		}

		// Blue's lap starts at coodinates[51]. These 17 cells, with ids 52 to 68, take list
		// indexes 1 to 17, and each city id is the array index plus one.
		i = 51;
		while(i < 68)
		{
			matrix = new Matrix();
			matrix.setCityId((i+1)+"");
			matrix.setInsideHome(false);
			matrix.setInsideNest(false);
			matrix.setOnHomePath(false);
			matrix.setNoOfTokensPresentOnSpecificCell(0);
			// In this range the test can match only 51, 58 and 63, so cells 52, 59 and 64 are the
			// safe ones.
			if(i == 17 || i == 24 || i == 29 || i == 34 || i == 41 || i == 46
					|| i == 51 || i == 58 || i == 63) {
				matrix.setSafeCity(true);
			}else {
				matrix.setSafeCity(false);
			}
			matrix.setPosition(Matrix.coodinates[i]);
			blue0.add(matrix);
			blue1.add(matrix);
			blue2.add(matrix);
			blue3.add(matrix);
			i++;
		}

		// The lap wraps to the start of coodinates with 47 cells, ids 1 to 47, at list indexes 18
		// to 64. That makes 64 track cells in all.
		for(i = 0; i < 47; i++)
		{
			matrix = new Matrix();
			matrix.setCityId((i+1)+"");
			matrix.setInsideHome(false);
			matrix.setInsideNest(false);
			matrix.setOnHomePath(false);		
			matrix.setNoOfTokensPresentOnSpecificCell(0);
			if(i == 0|| i == 7 || i == 12 || i == 17 || i == 24 || i == 29 || i == 34 || i == 41 || i == 46) {
				matrix.setSafeCity(true);
			}else {
				matrix.setSafeCity(false);
			}
			matrix.setPosition(Matrix.coodinates[i]);
			blue0.add(matrix);
			blue1.add(matrix);
			blue2.add(matrix);
			blue3.add(matrix);
		}

		for(i = 4; i < 11; i++)
		{
			matrix = new Matrix();
			matrix.setCityId("HP"+(i-3));
			matrix.setInsideHome(false);
			matrix.setInsideNest(false);
			matrix.setOnHomePath(true);
			matrix.setSafeCity(true);
			matrix.setPosition(blueHomePath[i]);
			matrix.setNoOfTokensPresentOnSpecificCell(0);
			blue0.add(matrix);
			blue1.add(matrix);
			blue2.add(matrix);
			blue3.add(matrix);
		}

		for(i = 11; i < 15; i++)
		{
			matrix = new Matrix();
			matrix.setInsideHome(true);
			matrix.setInsideNest(false);
			matrix.setOnHomePath(false);
			matrix.setSafeCity(true);
			if(i==11)
			{
				matrix.setCityId("H"+(i-10));
				matrix.setPosition(blueHomePath[i]);
				blue0.add(matrix);
			}else if(i==12)
			{
				matrix.setCityId("H"+(i-10));
				matrix.setPosition(blueHomePath[i]);
				blue1.add(matrix);
			}else if(i==13)
			{
				matrix.setCityId("H"+(i-10));
				matrix.setPosition(blueHomePath[i]);
				blue2.add(matrix);
			}else if(i==14)
			{
				matrix.setCityId("H"+(i-10));
				matrix.setPosition(blueHomePath[i]);
				blue3.add(matrix);
			}
		}
		blueHashMap.put(0,blue0);
		blueHashMap.put(1,blue1);
		blueHashMap.put(2,blue2);
		blueHashMap.put(3,blue3);
	}

}
