package unnamed;

import java.awt.FlowLayout;

/** Lays a panel's children out in one row from the left. */
public class RowLayout extends FlowLayout {
    public RowLayout() {
        super(LEFT);
    }
}
