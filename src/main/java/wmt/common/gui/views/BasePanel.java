package wmt.common.gui.views;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/** The plain panel the views and widgets build on; ViewPanel is its other name. */
public class BasePanel extends JPanel {
    public BasePanel() {
    }

    public BasePanel(LayoutManager layout) {
        super(layout);
    }
}
