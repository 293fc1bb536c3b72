/*
 * Wraps a fixed-text JLabel as a PortalWidget; the text is set once and nothing updates it.
 */
package portal.ui.widgets;

import javax.swing.JComponent;
import javax.swing.JLabel;

/** A label of a widget bundle. */
public class LabelWidget implements PortalWidget {
    private final JLabel label;

    public LabelWidget(String text) {
        label = new JLabel(text);
    }

    public JComponent getComponent() {
        return label;
    }
}
