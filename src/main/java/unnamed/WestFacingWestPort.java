package unnamed;

/**
 * Whether the east port, whose half of the diagram faces west into the node, matches its own
 * side's target (RingDetailPanel.matches).
 */
final class WestFacingWestPort implements Condition {
    private final RingDetailPanel panel;

    WestFacingWestPort(RingDetailPanel panel) {
        this.panel = panel;
    }

    public boolean isSatisfied() {
        return RingDetailPanel.matches(panel.rightState, panel.rightTarget);
    }
}
