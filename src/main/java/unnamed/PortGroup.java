package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of one side of the ring diagram: they are enabled (drawn in colour) while the side's own
 * port (the second condition) matches the side's target, and greyed while it is blocked, whatever
 * the other port facing this side (the first condition) does; the side's title is their tooltip.
 */
final class PortGroup {
    private final String title;
    private final Condition second;
    private final List rows = new ArrayList();

    PortGroup(String title, Condition first, Condition second) {
        this.title = title;
        this.second = second;
    }

    void add(IconRow row) {
        rows.add(row);
        row.setToolTipText(title);
    }

    void refresh() {
        boolean active = second.isSatisfied();
        for (int i = 0; i < rows.size(); i++) {
            ((IconRow) rows.get(i)).setEnabled(active);
        }
    }
}
