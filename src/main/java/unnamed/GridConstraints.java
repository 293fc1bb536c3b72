package unnamed;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

// A cell of a GridBagLayout: column, row, span, weights, anchor, fill, insets and padding.
public class GridConstraints extends GridBagConstraints {
    /** The cell this one goes just below (GridPanel), or null for the next free row of its column. */
    Component above;

    public GridConstraints(int column) {
        this(column, RELATIVE, 1, 1, 0.0, 0.0, NORTHWEST, NONE, new Insets(0, 0, 0, 0), 0, 0);
    }

    public GridConstraints(int x, int y, int width, int height, double weightX, double weightY,
            int anchor, int fill, Insets insets, int padX, int padY) {
        super(x, y, width, height, weightX, weightY, anchor, fill, insets, padX, padY);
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
