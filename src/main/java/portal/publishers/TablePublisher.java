/*
 * Follows a publisher of rows and republishes its value whenever it fires, so getRows reads the
 * latest list through RowPublisher.rowsOf, which gives an empty list while the value is not a
 * List. Columns and row sets are always empty arrays.
 */
package portal.publishers;

import java.util.List;

import unnamed.Trigger;

/** A table source over a publisher of rows: its rows as they are published. */
public class TablePublisher extends Publisher implements TableSource {
    public TablePublisher(final Publisher rows) {
        rows.addTrigger(new Trigger() {
            public void fire() {
                publish(rows.getValue());
            }
        });
        // Without this, a publisher that already holds rows would leave the table empty until its
        // next change.
        if (rows.hasValue()) {
            publish(rows.getValue());
        }
    }

    public DefinitionBase[] getColumns() {
        return new DefinitionBase[0];
    }

    public DataSource[] getRowSets() {
        return new DataSource[0];
    }

    public List filterRows(List rows) {
        return rows;
    }

    public Integer getRowCount() {
        return Integer.valueOf(getRows().size());
    }

    public List getRows() {
        return RowPublisher.rowsOf(this);
    }
}
