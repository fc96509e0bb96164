package tokens;

import lorvoLor.Matrix1;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds one 73-cell path per green token: its own nest cell, 64 track cells, 7 home-path cells,
 * then its own home cell. Track and home-path Matrix1 objects are shared by all four lists.
 */
public class PathListForGreenTokens 
{
	/**
	 * Overwritten by every new instance.
	 */
	public static PathListForGreenTokens pathArrayListForEachGreenToken;
	public ArrayList<Matrix1> green0, green1, green2, green3;
	public HashMap<Integer, ArrayList<Matrix1>> greenHashMap;

	public PathListForGreenTokens()
	{
		this.pathArrayListForEachGreenToken = this;
		greenPath();
	}

	/**
	 * Rebuilds the map and all four lists from scratch. Matrix1.greenHomePath must hold at least
	 * 15 positions: nests 0-3, home path 4-10, homes 11-14.
	 */
	public void greenPath() {

		greenHashMap = new HashMap<Integer, ArrayList<Matrix1>>();
		//      GREEN
		green0 = new ArrayList<Matrix1>();
		green1 = new ArrayList<Matrix1>();
		green2 = new ArrayList<Matrix1>();
		green3 = new ArrayList<Matrix1>();
		Vector2[] greenHomePath = Matrix1.greenHomePath;
		createGreenPath(greenHomePath);
	}

	public void createGreenPath(Vector2[] greenHomePath) 
	{
		Matrix1 matrix1;
		int i;
		for(i = 0; i < 4; i++)
		{
			matrix1 = new Matrix1();
			matrix1.setInsideHome(false);
			matrix1.setInsideNest(true);
			matrix1.setOnHomePath(false);
			matrix1.setSafeCity(true);
			if(i==0)
			{
				matrix1.setCityId("N"+(i+1));
				matrix1.setPosition(greenHomePath[i]);
				green0.add(matrix1);
			}else if(i==1)
			{
				matrix1.setCityId("N"+(i+1));
				matrix1.setPosition(greenHomePath[i]);
				green1.add(matrix1);
			}else if(i==2)
			{
				matrix1.setCityId("N"+(i+1));
				matrix1.setPosition(greenHomePath[i]);
				green2.add(matrix1);
			}else if(i==3)
			{
				matrix1.setCityId("N"+(i+1));
				matrix1.setPosition(greenHomePath[i]);
				green3.add(matrix1);
			}
		}

		// The track starts at coordinate index 17 (cityId "18"), runs to 67, then wraps to 0-12,
		// giving 51+13 = 64 cells. Indices 13-16 are never on this path.
		i = 17;
		while(i < 68)
		{
			matrix1 = new Matrix1();
			matrix1.setCityId((i+1)+"");
			matrix1.setInsideHome(false);
			matrix1.setInsideNest(false);
			matrix1.setOnHomePath(false);
			matrix1.setNoOfTokensPresentOnSpecificCell(0);
			if(i == 17 || i == 24 || i == 29 || i == 34 || i == 41 || i == 46
					|| i == 51 || i == 58 || i == 63) {
				matrix1.setSafeCity(true);
			}else {
				matrix1.setSafeCity(false);
			}
			matrix1.setPosition(Matrix1.coodinates[i]);
			green0.add(matrix1);
			green1.add(matrix1);
			green2.add(matrix1);
			green3.add(matrix1);
			i++;
		}

		for(i = 0; i < 13; i++)
		{
			matrix1 = new Matrix1();
			matrix1.setCityId((i+1)+"");
			matrix1.setInsideHome(false);
			matrix1.setInsideNest(false);
			matrix1.setOnHomePath(false);		
			matrix1.setNoOfTokensPresentOnSpecificCell(0);
			// After the wrap only 0, 7 and 12 are safe.
			if(i == 0|| i == 7 || i == 12) {
				matrix1.setSafeCity(true);
			}else {
				matrix1.setSafeCity(false);
			}
			matrix1.setPosition(Matrix1.coodinates[i]);
			green0.add(matrix1);
			green1.add(matrix1);
			green2.add(matrix1);
			green3.add(matrix1);
		}

		for(i = 4; i < 11; i++)
		{
			matrix1 = new Matrix1();
			matrix1.setCityId("HP"+(i-3));
			matrix1.setInsideHome(false);
			matrix1.setInsideNest(false);
			matrix1.setOnHomePath(true);
			matrix1.setSafeCity(true);
			matrix1.setPosition(greenHomePath[i]);
			matrix1.setNoOfTokensPresentOnSpecificCell(0);
			green0.add(matrix1);
			green1.add(matrix1);
			green2.add(matrix1);
			green3.add(matrix1);
		}

		// Indices 11-14 give each token its own home cell H1-H4.
		for(i = 11; i < 15; i++)
		{
			matrix1 = new Matrix1();
			matrix1.setInsideHome(true);
			matrix1.setInsideNest(false);
			matrix1.setOnHomePath(false);
			matrix1.setSafeCity(true);
			if(i==11)
			{
				matrix1.setCityId("H"+(i-10));
				matrix1.setPosition(greenHomePath[i]);
				green0.add(matrix1);
			}else if(i==12)
			{
				matrix1.setCityId("H"+(i-10));
				matrix1.setPosition(greenHomePath[i]);
				green1.add(matrix1);
			}else if(i==13)
			{
				matrix1.setCityId("H"+(i-10));
				matrix1.setPosition(greenHomePath[i]);
				green2.add(matrix1);
			}else if(i==14)
			{
				matrix1.setCityId("H"+(i-10));
				matrix1.setPosition(greenHomePath[i]);
				green3.add(matrix1);
			}
		}
		// The key is the token index 0-3. In each list, index 0 is the nest, 1-64 the track, 65-71
		// the home path and 72 the home cell.
		greenHashMap.put(0,green0);
		greenHashMap.put(1,green1);
		greenHashMap.put(2,green2);
		greenHashMap.put(3,green3);
	}

}
