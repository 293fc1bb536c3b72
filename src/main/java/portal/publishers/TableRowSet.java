package portal.publishers;

import unnamed.Trigger;

import java.util.List;

/** The rows of a table source as a row set, built again each time one of its row sets changes. */
public class TableRowSet extends RowSet {
    private final TableSource table;

    public TableRowSet(TableSource table) {
        super(java.util.Arrays.asList(table.getColumns()));
        this.table = table;
        Trigger update = new Trigger() {
            public void fire() {
                update();
            }
        };
        DataSource[] sources = table.getRowSets();
        for (int i = 0; i < sources.length; i++) {
            if (sources[i] instanceof Notifier) {
                ((Notifier) sources[i]).addTrigger(update);
            }
        }
        update();
    }

    /** Builds the rows again from the sources, once every source holds its rows. */
    public final void update() {
        DataSource[] sources = table.getRowSets();
        for (int i = 0; i < sources.length; i++) {
            if (sources[i] instanceof ValueSource && !((ValueSource) sources[i]).hasValue()) {
                return;
            }
        }
        List rows = table.getRows();
        List filtered = table.filterRows(rows);
        setValue(new java.util.ArrayList(filtered != null ? filtered : rows));
    }
}
