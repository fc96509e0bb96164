package tokens;

import lorvoLor.Matrix1;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds one 73-cell path per blue token: its own nest cell, 64 track cells, 7 home-path cells,
 * then its own home cell. Track and home-path Matrix1 objects are the same instances in all four
 * lists, so state set through one list is seen by all.
 */
public class PathListForBlueTokens 
{
	/**
	 * Overwritten by every new instance.
	 */
	public static PathListForBlueTokens pathArrayListForEachBlueToken;
	public ArrayList<Matrix1> blue0, blue1, blue2, blue3;
	public HashMap<Integer, ArrayList<Matrix1>> blueHashMap;

	public PathListForBlueTokens()
	{
		this.pathArrayListForEachBlueToken = this;
		greenPath();
	}

	/**
	 * Rebuilds the map and all four lists from scratch. Matrix1.blueHomePath must hold at least 15
	 * positions: nests 0-3, home path 4-10, homes 11-14.
	 */
	public void greenPath() {

		blueHashMap = new HashMap<Integer, ArrayList<Matrix1>>();

		//      BLUE
		blue0 = new ArrayList<Matrix1>();
		blue1 = new ArrayList<Matrix1>();
		blue2 = new ArrayList<Matrix1>();
		blue3 = new ArrayList<Matrix1>();
		Vector2[] blueHomePath = Matrix1.blueHomePath;
		createBluePath(blueHomePath);
	}

	public void createBluePath(Vector2[] blueHomePath) 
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
				matrix1.setPosition(blueHomePath[i]);
				blue0.add(matrix1);
			}else if(i==1)
			{
				matrix1.setCityId("N"+(i+1));
				matrix1.setPosition(blueHomePath[i]);
				blue1.add(matrix1);
			}else if(i==2)
			{
				matrix1.setCityId("N"+(i+1));
				matrix1.setPosition(blueHomePath[i]);
				blue2.add(matrix1);
			}else if(i==3)
			{
				matrix1.setCityId("N"+(i+1));
				matrix1.setPosition(blueHomePath[i]);
				blue3.add(matrix1);
			}
		}

		// The track starts at coordinate index 51 (cityId "52"), runs to 67, then wraps to 0-46,
		// giving 17+47 = 64 cells. Indices 47-50 are never on this path.
		i = 51;
		while(i < 68)
		{
			matrix1 = new Matrix1();
			matrix1.setCityId((i+1)+"");
			matrix1.setInsideHome(false);
			matrix1.setInsideNest(false);
			matrix1.setOnHomePath(false);
			matrix1.setNoOfTokensPresentOnSpecificCell(0);
			// Within 51-67 only 51, 58 and 63 match.
			if(i == 17 || i == 24 || i == 29 || i == 34 || i == 41 || i == 46
					|| i == 51 || i == 58 || i == 63) {
				matrix1.setSafeCity(true);
			}else {
				matrix1.setSafeCity(false);
			}
			matrix1.setPosition(Matrix1.coodinates[i]);
			blue0.add(matrix1);
			blue1.add(matrix1);
			blue2.add(matrix1);
			blue3.add(matrix1);
			i++;
		}

		for(i = 0; i < 47; i++)
		{
			matrix1 = new Matrix1();
			matrix1.setCityId((i+1)+"");
			matrix1.setInsideHome(false);
			matrix1.setInsideNest(false);
			matrix1.setOnHomePath(false);		
			matrix1.setNoOfTokensPresentOnSpecificCell(0);
			if(i == 0|| i == 7 || i == 12 || i == 17 || i == 24 || i == 29 || i == 34 || i == 41 || i == 46) {
				matrix1.setSafeCity(true);
			}else {
				matrix1.setSafeCity(false);
			}
			matrix1.setPosition(Matrix1.coodinates[i]);
			blue0.add(matrix1);
			blue1.add(matrix1);
			blue2.add(matrix1);
			blue3.add(matrix1);
		}

		for(i = 4; i < 11; i++)
		{
			matrix1 = new Matrix1();
			matrix1.setCityId("HP"+(i-3));
			matrix1.setInsideHome(false);
			matrix1.setInsideNest(false);
			matrix1.setOnHomePath(true);
			matrix1.setSafeCity(true);
			matrix1.setPosition(blueHomePath[i]);
			matrix1.setNoOfTokensPresentOnSpecificCell(0);
			blue0.add(matrix1);
			blue1.add(matrix1);
			blue2.add(matrix1);
			blue3.add(matrix1);
		}

		// Indices 11-14 give each token its own home cell H1-H4, so path index 72 differs per
		// list.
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
				matrix1.setPosition(blueHomePath[i]);
				blue0.add(matrix1);
			}else if(i==12)
			{
				matrix1.setCityId("H"+(i-10));
				matrix1.setPosition(blueHomePath[i]);
				blue1.add(matrix1);
			}else if(i==13)
			{
				matrix1.setCityId("H"+(i-10));
				matrix1.setPosition(blueHomePath[i]);
				blue2.add(matrix1);
			}else if(i==14)
			{
				matrix1.setCityId("H"+(i-10));
				matrix1.setPosition(blueHomePath[i]);
				blue3.add(matrix1);
			}
		}
		blueHashMap.put(0,blue0);
		blueHashMap.put(1,blue1);
		blueHashMap.put(2,blue2);
		blueHashMap.put(3,blue3);
	}

}
