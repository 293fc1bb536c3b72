package wmt.common.gui.views;

import java.awt.LayoutManager;

/** A view's panel: the same role as BasePanel, under the name the screens use; transparent unless made opaque. */
public class ViewPanel extends BasePanel {
    public ViewPanel() {
        setOpaque(false);
    }

    public ViewPanel(LayoutManager layout) {
        super(layout);
        setOpaque(false);
    }
}
