/*
 * Adapts one DeviceTable to the table-source interface: the columns are those given at
 * construction, the table is its single row set, no rows are filtered out, and counts, reads and
 * writes go straight to the table.
 */
package unnamed;

import java.util.List;

import portal.publishers.DataSource;
import portal.publishers.DefinitionBase;
import portal.publishers.EditableTable;
import portal.publishers.TableSource;

/** A device table seen as a table source: its columns, its rows, one row set. */
final class DeviceTableSource implements TableSource, EditableTable {
    private final DeviceTable table;
    private final DefinitionBase[] columns;

    DeviceTableSource(DeviceTable table, DefinitionBase[] columns) {
        this.table = table;
        this.columns = columns;
    }

    public DefinitionBase[] getColumns() {
        return columns;
    }

    public DataSource[] getRowSets() {
        return new DataSource[] {table};
    }

    public List filterRows(List rows) {
        return rows;
    }

    public Integer getRowCount() {
        return Integers.of(table.getRowCount());
    }

    public List getRows() {
        return table.getRows();
    }

    public List setRows(List rows) {
        // Returns what DeviceTable.setRows returns, which is null; the device writes finish later
        // and the table then reads itself again.
        return table.setRows(rows);
    }
}
