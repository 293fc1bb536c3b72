package unnamed;

/**
 * Whether the west port matches the target of the east port's (west-facing) side
 * (RingDetailPanel.matches).
 */
final class WestFacingEastPort implements Condition {
    private final RingDetailPanel panel;

    WestFacingEastPort(RingDetailPanel panel) {
        this.panel = panel;
    }

    public boolean isSatisfied() {
        return RingDetailPanel.matches(panel.leftState, panel.rightTarget);
    }
}
