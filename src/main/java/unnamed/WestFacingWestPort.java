package unnamed;

/** Whether the state of the west port matches the west side's target (RingDetailPanel.matches). */
final class WestFacingWestPort implements Condition {
    private final RingDetailPanel panel;

    WestFacingWestPort(RingDetailPanel panel) {
        this.panel = panel;
    }

    public boolean isSatisfied() {
        return RingDetailPanel.matches(panel.leftState, panel.leftTarget);
    }
}
