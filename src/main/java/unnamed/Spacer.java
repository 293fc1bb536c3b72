package unnamed;

import javax.swing.JPanel;

/** An empty transparent component that takes up the room left in a layout. */
public class Spacer extends JPanel {
    public Spacer() {
        setOpaque(false);
    }
}
