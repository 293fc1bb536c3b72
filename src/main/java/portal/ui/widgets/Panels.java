package portal.ui.widgets;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import unnamed.ComponentPair;
import wmt.common.gui.utilities.PortalLookAndFeel;

/** Makes the plain panels of a screen: a border-laid panel, a header with a title, a wrapper. */
public final class Panels {
    private Panels() {
    }

    public static JPanel createPanel() {
        return new JPanel(new BorderLayout());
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
        JPanel panel = createPanel();
        panel.add(component, BorderLayout.NORTH);
        return panel;
    }
}
