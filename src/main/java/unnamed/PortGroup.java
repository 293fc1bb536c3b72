package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of one side of the ring diagram: they are enabled (drawn in colour) while either of the
 * side's conditions is satisfied, and greyed otherwise; the side's title is their tooltip.
 */
final class PortGroup {
    private final String title;
    private final Condition first;
    private final Condition second;
    private final List rows = new ArrayList();

    PortGroup(String title, Condition first, Condition second) {
        this.title = title;
        this.first = first;
        this.second = second;
    }

    void add(IconRow row) {
        rows.add(row);
        row.setToolTipText(title);
    }

    void refresh() {
        boolean active = first.isSatisfied() || second.isSatisfied();
        for (int i = 0; i < rows.size(); i++) {
            ((IconRow) rows.get(i)).setEnabled(active);
        }
    }
}
