package unnamed;

import java.awt.LayoutManager;

import wmt.common.gui.views.ViewPanel;

// The outer panel of a status cell; its background shows the cell's state colour.
final class RootPanel extends ViewPanel
{
    private final StatusCell owner;

    RootPanel(StatusCell owner, LayoutManager layout)
    {
        super(layout);
        this.owner = owner;
        setOpaque(true);
    }
}
