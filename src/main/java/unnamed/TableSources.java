package unnamed;

import java.util.List;

import portal.publishers.Notifier;
import portal.publishers.Publisher;
import portal.publishers.TableData;
import portal.publishers.TableSource;
import portal.publishers.ValueSource;

/** A table source seen as a value: the list of its rows, published again when they change. */
public final class TableSources {
    private TableSources() {
    }

    public static ValueSource asSource(final TableSource table) {
        final Publisher rows = new Publisher(table.getRows());
        List notifiers = TableData.notifiersOf(table);
        for (int i = 0; i < notifiers.size(); i++) {
            ((Notifier) notifiers.get(i)).addTrigger(new Trigger() {
                public void fire() {
                    rows.setValue(table.getRows());
                }
            });
        }
        return rows;
    }
}
