package unnamed;

/** Whether the state of the east port matches the east side's target (RingDetailPanel.matches). */
final class EastFacingEastPort implements Condition {
    private final RingDetailPanel panel;

    EastFacingEastPort(RingDetailPanel panel) {
        this.panel = panel;
    }

    public boolean isSatisfied() {
        return RingDetailPanel.matches(panel.rightState, panel.rightTarget);
    }
}
