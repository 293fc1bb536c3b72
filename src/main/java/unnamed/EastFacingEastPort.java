package unnamed;

/**
 * Whether the west port, whose half of the diagram faces east into the node, matches its own
 * side's target (RingDetailPanel.matches).
 */
final class EastFacingEastPort implements Condition {
    private final RingDetailPanel panel;

    EastFacingEastPort(RingDetailPanel panel) {
        this.panel = panel;
    }

    public boolean isSatisfied() {
        return RingDetailPanel.matches(panel.leftState, panel.leftTarget);
    }
}
