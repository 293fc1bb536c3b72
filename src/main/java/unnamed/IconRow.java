package unnamed;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import wmt.common.gui.views.ViewPanel;

/** A row of conditional icons of the ring diagram, side by side at the row's anchor. */
final class IconRow extends ViewPanel {
    private final List icons = new ArrayList();
    private final int anchor;

    IconRow() {
        this(GridBagConstraints.CENTER);
    }

    IconRow(int anchor) {
        super(new GridBagLayout());
        this.anchor = anchor;
    }

    void add(ConditionalIcon icon) {
        GridBagConstraints cell = new GridBagConstraints();
        cell.gridx = icons.size();
        cell.anchor = anchor;
        icons.add(icon);
        add(icon, cell);
        registerComponent(icon);
    }

    /** Shows the icons whose conditions are satisfied now. */
    void refresh() {
        for (int i = 0; i < icons.size(); i++) {
            ((ConditionalIcon) icons.get(i)).refresh();
        }
        revalidate();
        repaint();
    }
}
