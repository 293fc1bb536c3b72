/*
 * Picks the point on the edge of a CellGrid's occupied area that lies nearest the grid's centre,
 * and forwards encoding queries for an EncodedType to the EncodingInfo registered for its
 * encoding. The search visits each inner grid corner and counts the occupied cells around it. It
 * scores the edge corners by distance, with adjustments, and turns the winning corner into pixel
 * coordinates from the grid origin and the column and row sizes.
 */
package unnamed;

import java.awt.Point;

import portal.config.circuits.Range;
import syviza.definition.EncodedType;

public class NearestPointFinder
{
	CellGrid grid;
	
	public NearestPointFinder(CellGrid grid)
	{
		this.grid = grid;
	}
	
	/**
	 * Counts the occupied cells among (x, y), (x-1, y), (x, y-1) and (x-1, y-1), the four that
	 * meet at corner (x, y); 0 means outside, 4 inside, and 1 to 3 on the edge.
	 */
	private int countNeighbors(int x, int y)
	{
		return isOccupied(x, y) 
		+ isOccupied(x - 1, y)
		+ isOccupied(x, y - 1)
		+ isOccupied(x - 1, y - 1);
	}
	
	private int isOccupied(int x, int y)
	{
		return grid.isOccupied(x, y)? 1 : 0;		
	}

	// Finds the grid corner on the edge of the occupied cells that lies closest to the centre
	// and returns its position, or null when there is none
	static Point findNearestCorner(NearestPointFinder finder)
	{
		int width = finder.grid.getColumnCount();
		int height = finder.grid.getRowCount();
		double bestDistance = Integer.MAX_VALUE;
		Point point = null;
		// Corners start at index 1 so that x - 1 and y - 1 stay inside the grid.
		for (int x = 1; x < width; x++)
		{
			for (int y = 1; y < height; y++)
			{
				int neighbors;
				if ((neighbors = finder.countNeighbors(x, y)) != 0 && neighbors != 4)
				{
					// Distance is measured in cells from the centre; in a 4 by 4 grid, corner (1,
					// 1) is sqrt(1 + 1), about 1.41, away.
					double distance = Math.sqrt(MathUtil.square(x - width / 2.0) + MathUtil.square(y - height / 2.0));
					if (neighbors == 1)
					{
						// A single occupied cell marks a convex corner, which is pushed back by 2.
						distance += 2.0;
					}
					else if (neighbors == 3)
					{
						// prefer corners whose outer column, seen from the centre, is fully occupied
						boolean outerSideOccupied;
						if (finder.countNeighbors(x, y) == 3)
						{
							int columns = finder.grid.getColumnCount();
							// Compares 2x with the column count to place the corner left or right
							// of centre. With 6 columns, x = 2 checks column 1, x = 4 checks
							// column 4, and x = 3 sits on the centre and gets no bonus.
							if (x << 1 < columns)
							{
								outerSideOccupied = finder.grid.isOccupied(x - 1, y) && finder.grid.isOccupied(x - 1, y - 1);
							}
							else if (x << 1 > columns)
							{
								outerSideOccupied = finder.grid.isOccupied(x, y) && finder.grid.isOccupied(x, y - 1);
							}
							else
							{
								outerSideOccupied = false;
							}
						}
						else
						{
							outerSideOccupied = false;
						}
						if (outerSideOccupied)
						{
							distance -= 3.0;
						}
					}
					// Using <= lets a later corner with an equal score replace an earlier one.
					if (distance <= bestDistance)
					{
						bestDistance = distance;
						// The pixel position is the origin plus the widths of all columns before x
						// and the heights of all rows before y.
						int pointX = finder.grid.getOrigin().x;
						for (int column = 0; column < x; column++)
						{
							pointX += finder.grid.getColumnWidth(column);
						}
						int pointY = finder.grid.getOrigin().y;
						for (int row = 0; row < y; row++)
						{
							pointY += finder.grid.getRowHeight(row);
						}
						point = new Point(pointX, pointY);
					}
				}
			}
		}
		return point;
	}

	public NearestPointFinder()
	{
	}

	public static int getWidth(EncodedType t)
	{
		return lookup(t).getWidth();
	}

	/**
	 * Each static accessor below looks up the EncodingInfo registered for the type's encoding and
	 * returns the matching property.
	 */
	private static EncodingInfo lookup(EncodedType t)
	{
		return (EncodingInfo)EncodingInfo.REGISTRY.get(t.getEncoding());
	}

	public static long getLength(EncodedType t)
	{
		return lookup(t).getLength();
	}

	public static boolean isFlagged(EncodedType t)
	{
		return lookup(t).isFlagged();
	}

	public static long getValue(EncodedType t, int index)
	{
		return lookup(t).getValue(index);
	}

	public static long getOffset(EncodedType t)
	{
		return lookup(t).getOffset();
	}

	public static String getName(EncodedType t)
	{
		return lookup(t).getName();
	}

	public static int getCount(EncodedType t)
	{
		return lookup(t).getCount();
	}

	public static Range getLimits(EncodedType t)
	{
		return lookup(t).getLimits();
	}

	public static int getKind(EncodedType t)
	{
		return lookup(t).getKind();
	}
}
