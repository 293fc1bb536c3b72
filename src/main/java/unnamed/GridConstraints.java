package unnamed;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

// A cell of a GridPanel's column, placed in the column's next free row or just below another cell.
public class GridConstraints extends GridBagConstraints {
    /** The cell this one goes just below (GridPanel), or null for the next free row of its column. */
    Component above;

    public GridConstraints(int column) {
        super(column, RELATIVE, 1, 1, 0.0, 0.0, NORTHWEST, NONE, new Insets(0, 0, 0, 0), 0, 0);
    }

    public Object build() {
        return clone();
    }

    public Object below(Component cell) {
        GridConstraints below = (GridConstraints) clone();
        below.above = cell;
        return below;
    }
}
