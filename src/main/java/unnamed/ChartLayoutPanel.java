/*
 * A BasePanel laid out by the given layout manager. The parent argument is not kept.
 */
package unnamed;

import java.awt.LayoutManager;

import wmt.common.gui.views.BasePanel;

final class ChartLayoutPanel extends BasePanel {

    ChartLayoutPanel( final PanelHost parent, final LayoutManager manager) {
        super(manager);
    }

}
