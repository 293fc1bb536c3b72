package portal.ui.widgets;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.BorderFactory;

import unnamed.ComponentPair;
import wmt.common.gui.utilities.GridConstraints;
import wmt.common.gui.utilities.PortalLookAndFeel;
import wmt.common.gui.views.ViewPanel;

/** Panels of the screens: a grid panel, its border, label/field rows, a header with a title, a wrapper. */
public class Panels {
    Panels() {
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

    /** A transparent panel for a form. */
    public static JPanel create() {
        return new ViewPanel();
    }

    /** A header: the pair of the header component and its bar, where controls go. */
    public static ComponentPair createHeader(String title) {
        JPanel header = new JPanel(new BorderLayout());
        JLabel label = new JLabel(title);
        label.setFont(PortalLookAndFeel.getHeaderFont());
        header.add(label, BorderLayout.NORTH);
        JPanel bar = new JPanel(new BorderLayout());
        header.add(bar, BorderLayout.CENTER);
        header.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        return new ComponentPair(header, bar);
    }

    /** A border-laid panel holding the component at its top. */
    public static JComponent wrap(Component component) {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(component, BorderLayout.NORTH);
        return panel;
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
