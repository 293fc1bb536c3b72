package unnamed;

import java.util.ArrayList;
import java.util.List;

// The columns of a chart grid, made on first use with the default width; gap is the space between cells.
public class GridModel {
    private final List columns = new ArrayList();
    private final int width;
    final int gap;

    public GridModel(int width, int gap) {
        this.width = width;
        this.gap = gap;
    }

    public GridColumn getColumn(int index) {
        while (columns.size() <= index) {
            columns.add(new GridColumn(width));
        }
        return (GridColumn) columns.get(index);
    }
}
