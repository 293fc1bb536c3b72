package unnamed;

import javax.swing.JComponent;

// An empty component that takes up the spare room of a form.
public class Filler extends JComponent {
}
