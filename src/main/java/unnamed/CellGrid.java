package unnamed;

import java.awt.Point;

/** A grid of cells of given column widths and row heights from an origin; some cells are occupied. */
public class CellGrid {
    private final int[] columnWidths;
    private final int[] rowHeights;
    private final Point origin;
    private final boolean[][] occupied;

    public CellGrid(Point origin, int[] columnWidths, int[] rowHeights) {
        this.origin = origin;
        this.columnWidths = columnWidths;
        this.rowHeights = rowHeights;
        this.occupied = new boolean[columnWidths.length][rowHeights.length];
    }

    public void setOccupied(int x, int y, boolean value) {
        occupied[x][y] = value;
    }

    public boolean isOccupied(int x, int y) {
        return x >= 0 && y >= 0 && x < occupied.length && y < rowHeights.length && occupied[x][y];
    }

    public int getColumnCount() {
        return columnWidths.length;
    }

    public int getRowCount() {
        return rowHeights.length;
    }

    public int getColumnWidth(int column) {
        return columnWidths[column];
    }

    public int getRowHeight(int row) {
        return rowHeights[row];
    }

    public Point getOrigin() {
        return origin;
    }

    /** The pixel point of the edge corner of the occupied cells nearest the centre, or null. */
    public Point findNearestCorner() {
        return NearestPointFinder.findNearestCorner(new NearestPointFinder(this));
    }
}
