package unnamed;

import java.awt.GridBagConstraints;
import java.awt.Insets;

// A form cell: column, row, spans, weights, anchor, fill, insets and padding (as GridBagConstraints).
public class GridConstraints extends GridBagConstraints {
    public GridConstraints(int x, int y, int width, int height, double weightX, double weightY, int anchor, int fill,
            Insets insets, int padX, int padY) {
        super(x, y, width, height, weightX, weightY, anchor, fill, insets, padX, padY);
    }
}
