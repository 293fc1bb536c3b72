package unnamed;

import java.awt.GridBagConstraints;
import java.awt.Insets;

// A cell of a GridBagLayout: column, row, span, weights, anchor, fill, insets and padding.
public class CellConstraints extends GridBagConstraints {
    public CellConstraints(int x, int y, int width, int height, double weightX, double weightY,
            int anchor, int fill, Insets insets, int padX, int padY) {
        super(x, y, width, height, weightX, weightY, anchor, fill, insets, padX, padY);
    }
}
