package unnamed;

import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.publishers.Publisher;
import portal.ui.widgets.SourceBinder;

/** A cell that shows its pinned view while its mode is PINNED, its normal view otherwise. */
public class PinnedCell extends JPanel {
    final JComponent normalView;
    final JComponent pinnedView;

    public PinnedCell(Publisher mode, JComponent normalView, JComponent pinnedView) {
        super(new VerticalLayout());
        this.normalView = normalView;
        this.pinnedView = pinnedView;
        add(normalView);
        add(pinnedView);
        new SourceBinder().bind(mode, this, new ModeVisibilityToggle(this, mode));
    }
}
