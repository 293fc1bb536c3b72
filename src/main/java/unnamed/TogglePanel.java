/*
 * Stacks the inactive and active views at the top of the panel and binds the arming publisher to a
 * VisibilityToggle that switches between them.
 */
package unnamed;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.publishers.Publisher;
import portal.ui.widgets.SourceBinder;

/** Shows its active view while the arming value is true, else its inactive view. */
public class TogglePanel extends JPanel {
    /**
     * Package-visible so that the VisibilityToggle, given this panel, can reach both views.
     */
    final JComponent inactiveView;
    final JComponent activeView;

    public TogglePanel(Publisher arming, JComponent inactiveView, JComponent activeView) {
        super(new BorderLayout());
        this.inactiveView = inactiveView;
        this.activeView = activeView;
        JPanel views = new JPanel(new VerticalLayout());
        views.setOpaque(false);
        views.add(inactiveView);
        views.add(activeView);
        // NORTH of a border layout keeps the stacked views at their preferred height.
        add(views, BorderLayout.NORTH);
        new SourceBinder().bind(arming, this, new VisibilityToggle(this, arming));
    }
}
