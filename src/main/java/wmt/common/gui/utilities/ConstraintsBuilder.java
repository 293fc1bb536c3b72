package wmt.common.gui.utilities;

import java.awt.GridBagConstraints;

/** Builds the GridBag constraints of a cell at a column and row with an anchor. */
public final class ConstraintsBuilder {
    private final GridBagConstraints constraints = new GridBagConstraints();

    public ConstraintsBuilder(int x, int y, byte anchor) {
        constraints.gridx = x;
        constraints.gridy = y;
        constraints.anchor = anchor == 0 ? GridBagConstraints.NORTHWEST : anchor;
    }

    /** The cell takes the spare room both ways. */
    public ConstraintsBuilder stretch() {
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 1;
        constraints.weighty = 1;
        return this;
    }

    public GridBagConstraints build() {
        return (GridBagConstraints) constraints.clone();
    }
}
