package portal.ui.widgets;

import javax.swing.JComponent;

/** A widget of the portal: something that shows itself as one component. */
public interface PortalWidget {
    JComponent getComponent();
}
