package unnamed;

import java.awt.event.MouseAdapter;

// Hands the mouse events of an item's components to the layout that hosts it.
public class MouseDispatcher extends MouseAdapter {
}
