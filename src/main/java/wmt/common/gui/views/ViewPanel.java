package wmt.common.gui.views;

import java.awt.Component;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.List;

/** A view's panel: the same role as BasePanel, under the name the screens use; transparent unless made opaque. */
public class ViewPanel extends BasePanel {
    private final List registered = new ArrayList();

    public ViewPanel() {
        setOpaque(false);
    }

    public ViewPanel(LayoutManager layout) {
        super(layout);
        setOpaque(false);
    }

    /** A component whose enabled state follows this panel's from now on. */
    public void registerComponent(Component component) {
        registered.add(component);
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < registered.size(); i++) {
            ((Component) registered.get(i)).setEnabled(enabled);
        }
    }
}
