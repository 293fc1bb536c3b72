package portal.diagnostics.ethernet;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/** A small square of one colour, a row's key in the chart legend. */
final class ColorSwatch extends JPanel {
    ColorSwatch(Color color) {
        setBackground(color);
        setPreferredSize(new Dimension(14, 14));
        setBorder(BorderFactory.createLineBorder(Color.GRAY));
    }
}
