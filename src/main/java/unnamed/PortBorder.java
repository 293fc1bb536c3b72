package unnamed;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

/** A tile's titled line border, gray unless a color is given. */
final class PortBorder extends TitledBorder {
    PortBorder(BorderTitle title) {
        this(title, Color.GRAY);
    }

    PortBorder(BorderTitle title, Color color) {
        super(BorderFactory.createLineBorder(color, 2), title.toString());
    }

    Color getColor() {
        return ((javax.swing.border.LineBorder) getBorder()).getLineColor();
    }
}
