package unnamed;

import javax.swing.JComponent;

/** An empty component that only takes room in a layout. */
public class Spacer extends JComponent {
}
