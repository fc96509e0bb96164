/*
 * Builds, for each green token, the ordered list of cells it travels and keys the lists 0 to 3 in
 * greenHashMap. The constructor publishes itself through the static field, then greenPath
 * allocates new lists and createGreenPath fills them in walking order: own nest at index 0, shared
 * track at 1 to 64, shared home path at 65 to 71 and own home at 72. The track and home-path
 * Matrix objects are shared, so a count changed through one token's list shows up in the other
 * three.
 */
package tokens;

import lorvoLor.Matrix;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds one 73-cell path per green token: its own nest cell, 64 track cells, 7 home-path cells,
 * then its own home cell. Track and home-path Matrix objects are shared by all four lists.
 */
public class PathListForGreenTokens 
{
	public static PathListForGreenTokens pathArrayListForEachGreenToken;
	public ArrayList<Matrix> green0, green1, green2, green3;
	public HashMap<Integer, ArrayList<Matrix>> greenHashMap;

	public PathListForGreenTokens()
	{
		this.pathArrayListForEachGreenToken = this;
		greenPath();
	}

	/**
	 * Rebuilds the map and all four lists from scratch. Matrix.greenHomePath must hold at least
	 * 15 positions: nests 0-3, home path 4-10, homes 11-14.
	 */
	public void greenPath() {

		// Every call starts over with new Matrix objects, so any state stored in earlier cells is
		// dropped.
		greenHashMap = new HashMap<Integer, ArrayList<Matrix>>();
		//      GREEN
		green0 = new ArrayList<Matrix>();
		green1 = new ArrayList<Matrix>();
		green2 = new ArrayList<Matrix>();
		green3 = new ArrayList<Matrix>();
		Vector2[] greenHomePath = Matrix.greenHomePath;
		createGreenPath(greenHomePath);
	}

	public void createGreenPath(Vector2[] greenHomePath) 
	{
		Matrix matrix;
		int i;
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
				matrix.setPosition(greenHomePath[i]);
				green0.add(matrix);
			}else if(i==1)
			{
				matrix.setCityId("N"+(i+1));
				matrix.setPosition(greenHomePath[i]);
				green1.add(matrix);
			}else if(i==2)
			{
				matrix.setCityId("N"+(i+1));
				matrix.setPosition(greenHomePath[i]);
				green2.add(matrix);
			}else if(i==3)
			{
				matrix.setCityId("N"+(i+1));
				matrix.setPosition(greenHomePath[i]);
				green3.add(matrix);
			}
		}

		// Green enters the lap at coodinates[17], and its 51 cells with ids 18 to 68 fill list
		// indexes 1 to 51.
		i = 17;
		while(i < 68)
		{
			matrix = new Matrix();
			matrix.setCityId((i+1)+"");
			matrix.setInsideHome(false);
			matrix.setInsideNest(false);
			matrix.setOnHomePath(false);
			matrix.setNoOfTokensPresentOnSpecificCell(0);
			// The safe indexes 17, 24, 29, 34, 41, 46, 51, 58 and 63 make ids 18, 25, 30, 35, 42,
			// 47, 52, 59 and 64 safe.
			if(i == 17 || i == 24 || i == 29 || i == 34 || i == 41 || i == 46
					|| i == 51 || i == 58 || i == 63) {
				matrix.setSafeCity(true);
			}else {
				matrix.setSafeCity(false);
			}
			matrix.setPosition(Matrix.coodinates[i]);
			green0.add(matrix);
			green1.add(matrix);
			green2.add(matrix);
			green3.add(matrix);
			i++;
		}

		// The wrap-around adds the first 13 coodinates, ids 1 to 13, at indexes 52 to 64. Since 51
		// plus 13 is 64, green gets as many track cells as blue, only rotated.
		for(i = 0; i < 13; i++)
		{
			matrix = new Matrix();
			matrix.setCityId((i+1)+"");
			matrix.setInsideHome(false);
			matrix.setInsideNest(false);
			matrix.setOnHomePath(false);		
			matrix.setNoOfTokensPresentOnSpecificCell(0);
			if(i == 0|| i == 7 || i == 12) {
				matrix.setSafeCity(true);
			}else {
				matrix.setSafeCity(false);
			}
			matrix.setPosition(Matrix.coodinates[i]);
			green0.add(matrix);
			green1.add(matrix);
			green2.add(matrix);
			green3.add(matrix);
		}

		// Seven home-path cells, HP1 to HP7 from greenHomePath[4..10], occupy indexes 65 to 71 in
		// every list.
		for(i = 4; i < 11; i++)
		{
			matrix = new Matrix();
			matrix.setCityId("HP"+(i-3));
			matrix.setInsideHome(false);
			matrix.setInsideNest(false);
			matrix.setOnHomePath(true);
			matrix.setSafeCity(true);
			matrix.setPosition(greenHomePath[i]);
			matrix.setNoOfTokensPresentOnSpecificCell(0);
			green0.add(matrix);
			green1.add(matrix);
			green2.add(matrix);
			green3.add(matrix);
		}

		// Home i goes only into list i minus 11; for example, green3 ends at H4 from
		// greenHomePath[14].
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
				matrix.setPosition(greenHomePath[i]);
				green0.add(matrix);
			}else if(i==12)
			{
				matrix.setCityId("H"+(i-10));
				matrix.setPosition(greenHomePath[i]);
				green1.add(matrix);
			}else if(i==13)
			{
				matrix.setCityId("H"+(i-10));
				matrix.setPosition(greenHomePath[i]);
				green2.add(matrix);
			}else if(i==14)
			{
				matrix.setCityId("H"+(i-10));
				matrix.setPosition(greenHomePath[i]);
				green3.add(matrix);
			}
		}
		greenHashMap.put(0,green0);
		greenHashMap.put(1,green1);
		greenHashMap.put(2,green2);
		greenHashMap.put(3,green3);
	}

}
