/*
 * Places GridConstraints cells itself: a cell's row is one past the last row already used in its
 * column, or one past its above-cell's row, and the column model sets its weight and padding;
 * other constraints pass straight through.
 */
package unnamed;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

// A chart grid: each added cell goes to the next free row of its column, or just below another cell.
public class GridPanel extends JPanel {
    private final GridModel model;
    private final GridBagLayout layout = new GridBagLayout();

    public GridPanel(GridModel model) {
        this.model = model;
        setLayout(layout);
    }

    protected void addImpl(Component component, Object constraints, int index) {
        if (!(constraints instanceof GridConstraints)) {
            super.addImpl(component, constraints, index);
            return;
        }
        GridConstraints cell = (GridConstraints) constraints;
        GridColumn column = model.getColumn(cell.gridx);
        int row = 0;
        Component[] cells = getComponents();
        for (int i = 0; i < cells.length; i++) {
            GridBagConstraints other = layout.getConstraints(cells[i]);
            // With no above-cell, cells in rows 0 and 1 of the column put the new one in row 2.
            if (cells[i] == cell.above || cell.above == null && other.gridx == cell.gridx) {
                row = Math.max(row, other.gridy + 1);
            }
        }
        // A fixed column of width 120 pads an 80-pixel cell with ipadx 40; a resizable one gets
        // weight 1 instead.
        GridBagConstraints placed = new GridBagConstraints(cell.gridx, row, 1, 1, column.resizable ? 1.0 : 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(model.gap, model.gap, model.gap, model.gap),
            column.resizable ? 0 : Math.max(0, column.width - component.getPreferredSize().width), 0);
        super.addImpl(component, placed, index);
    }
}
