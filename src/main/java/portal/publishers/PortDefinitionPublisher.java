/*
 * Publishes the list of one column's values across a table's rows, in row order. The list is
 * rebuilt whenever any notifier behind the table fires, and each notifier gets its own trigger.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Trigger;

/** The list of a table's port keys (one column's values), again each time the table changes. */
public class PortDefinitionPublisher extends Publisher {
    private final TableSource table;
    private final Column column;

    public PortDefinitionPublisher(TableSource table, Column column) {
        this.table = table;
        this.column = column;
        for (Iterator i = TableData.notifiersOf(table).iterator(); i.hasNext();) {
            ((Notifier) i.next()).addTrigger(new Trigger() {
                public void fire() {
                    update();
                }
            });
        }
        update();
    }

    private void update() {
        List keys = new ArrayList();
        for (Iterator i = table.getRows().iterator(); i.hasNext();) {
            keys.add(((Row) i.next()).get(column));
        }
        // An empty table publishes nothing. The previous list stays, and a table that never had
        // rows leaves this publisher without a value.
        if (!keys.isEmpty()) {
            publish(keys);
        }
    }
}
