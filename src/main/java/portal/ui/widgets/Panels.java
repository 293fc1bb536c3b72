package portal.ui.widgets;

import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.BorderFactory;

import wmt.common.gui.utilities.GridConstraints;

/** Panels of the configuration screens: a grid panel, its border, and label/field rows. */
public final class Panels {
    private Panels() {
    }

    /** A transparent panel laid out on a grid. */
    public static JPanel createPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setOpaque(false);
        return panel;
    }

    /** The margin around a screen's panel. */
    public static Border createBorder() {
        return BorderFactory.createEmptyBorder(6, 6, 6, 6);
    }

    /** Adds a label in column 0 and its field in column 1 of the row. */
    public static void addRow(JPanel panel, JComponent label, JComponent field, int row) {
        panel.add(label, new GridConstraints(0, row, (byte) 0).west().insets(0, 0, 6, 6).build());
        panel.add(field, new GridConstraints(1, row, (byte) 0).fillHorizontal().weight(1, 0).insets(0, 0, 6, 0).build());
    }

    /** The components side by side in one row. */
    public static JComponent createRow(java.awt.Component[] parts) {
        JPanel row = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
        row.setOpaque(false);
        for (int i = 0; i < parts.length; i++) {
            row.add(parts[i]);
        }
        return row;
    }
}
