package unnamed;

/**
 * Whether the east port matches the target of the west port's (east-facing) side
 * (RingDetailPanel.matches).
 */
final class EastFacingWestPort implements Condition {
    private final RingDetailPanel panel;

    EastFacingWestPort(RingDetailPanel panel) {
        this.panel = panel;
    }

    public boolean isSatisfied() {
        return RingDetailPanel.matches(panel.rightState, panel.leftTarget);
    }
}
