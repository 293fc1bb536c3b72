package unnamed;

/** Whether the state of the east port matches the west side's target (RingDetailPanel.matches). */
final class WestFacingEastPort implements Condition {
    private final RingDetailPanel panel;

    WestFacingEastPort(RingDetailPanel panel) {
        this.panel = panel;
    }

    public boolean isSatisfied() {
        return RingDetailPanel.matches(panel.rightState, panel.leftTarget);
    }
}
