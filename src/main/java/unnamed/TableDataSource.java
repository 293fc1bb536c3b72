/*
 * Returns an array of cell values for a given pair of indices.
 */
package unnamed;

public interface TableDataSource
{
	Object[] getCells(int i, int j);
}
