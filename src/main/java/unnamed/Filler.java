package unnamed;

import javax.swing.JPanel;

// An empty transparent component that takes a form's spare space.
public class Filler extends JPanel {
    public Filler() {
        setOpaque(false);
    }
}
