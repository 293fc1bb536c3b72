package wmt.common.gui.utilities;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/** Builds the GridBagConstraints of one cell: column, row and fill, then anchor, insets, weights and span. */
public final class GridConstraints {
    private final GridBagConstraints constraints = new GridBagConstraints();

    /** A cell at column x, row y, with the given GridBagConstraints fill (0: none). */
    public GridConstraints(int x, int y, byte fill) {
        constraints.gridx = x;
        constraints.gridy = y;
        constraints.fill = fill;
    }

    public GridConstraints fillBoth() {
        constraints.fill = GridBagConstraints.BOTH;
        return this;
    }

    public GridConstraints fillHorizontal() {
        constraints.fill = GridBagConstraints.HORIZONTAL;
        return this;
    }

    public GridConstraints noFill() {
        constraints.fill = GridBagConstraints.NONE;
        return this;
    }

    public GridConstraints center() {
        constraints.anchor = GridBagConstraints.CENTER;
        return this;
    }

    public GridConstraints west() {
        constraints.anchor = GridBagConstraints.WEST;
        return this;
    }

    public GridConstraints insets(int top, int left, int bottom, int right) {
        constraints.insets = new Insets(top, left, bottom, right);
        return this;
    }

    public GridConstraints weight(double x, double y) {
        constraints.weightx = x;
        constraints.weighty = y;
        return this;
    }

    /** The cell spans the rest of its row. */
    public GridConstraints spanRemainder() {
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        return this;
    }

    public GridBagConstraints build() {
        return (GridBagConstraints) constraints.clone();
    }
}
