package unnamed;

// The place of a component in a SpacedLayout: its weight (0: its preferred height).
public final class RowConstraint {
    final int weight;

    public RowConstraint(int weight) {
        this.weight = weight;
    }
}
