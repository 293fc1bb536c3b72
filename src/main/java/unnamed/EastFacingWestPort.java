package unnamed;

/** Whether the state of the west port matches the east side's target (RingDetailPanel.matches). */
final class EastFacingWestPort implements Condition {
    private final RingDetailPanel panel;

    EastFacingWestPort(RingDetailPanel panel) {
        this.panel = panel;
    }

    public boolean isSatisfied() {
        return RingDetailPanel.matches(panel.leftState, panel.rightTarget);
    }
}
