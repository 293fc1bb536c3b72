package portal.ui.widgets;

import javax.swing.JPanel;

import wmt.common.gui.views.ViewPanel;

/** Makes the panels that forms are built on. */
public final class Panels {
    private Panels() {
    }

    public static JPanel create() {
        return new ViewPanel();
    }
}
