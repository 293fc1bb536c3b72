package unnamed;

import wmt.common.gui.views.ViewPanel;

/** The ring diagram's inner box of the ports; its tooltip tells both ports' states. */
final class PortPanel extends ViewPanel {
    private final RingDetailPanel owner;

    PortPanel(RingDetailPanel owner) {
        this.owner = owner;
        setToolTipText("");
    }

    public String getToolTipText() {
        return Messages.westLabel.format(new String[0]) + ": " + owner.leftState + ", "
                + Messages.eastLabel.format(new String[0]) + ": " + owner.rightState;
    }
}
