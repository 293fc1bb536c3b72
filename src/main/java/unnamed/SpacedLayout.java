package unnamed;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

// Stacks components top to bottom, full width, with a gap below each; a RowConstraint's weight shares the spare height.
public final class SpacedLayout extends GridBagLayout {
    private final int gap;
    private int rows;

    public SpacedLayout(int gap) {
        this.gap = gap;
    }

    public void addLayoutComponent(Component component, Object constraints) {
        int weight = constraints instanceof RowConstraint ? ((RowConstraint) constraints).weight : 0;
        super.addLayoutComponent(component, new GridBagConstraints(0, rows++, 1, 1, 1, weight, GridBagConstraints.NORTH,
            weight > 0 ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL, new Insets(0, 0, gap, 0), 0, 0));
    }
}
