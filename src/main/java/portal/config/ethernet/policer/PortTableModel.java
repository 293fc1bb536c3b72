/*
 * Lets a generic table widget edit a table source. Row count, rows and columns come from the
 * table. setRows writes the rows back, then copies the count source's current integer into the
 * target source as a NumericValue. getPublishers returns all three sources.
 */
package portal.config.ethernet.policer;

import java.util.List;

import portal.publishers.Column;
import portal.publishers.EditableTable;
import portal.publishers.Publisher;
import portal.publishers.TableRows;
import portal.publishers.TableSource;
import portal.publishers.ValueSource;

import unnamed.NumericValue;
import unnamed.Integers;

/** Adapter for enabling generic table widget interaction. */
final class PortTableModel implements EditableTable
{
    private TableSource table;
    private ValueSource targetSource;
    private ValueSource countSource;

    PortTableModel(TableSource table, ValueSource targetSource, ValueSource countSource)
    {
        this.table = table;
        this.targetSource = targetSource;
        this.countSource = countSource;
    }

    // implements EditableTable
    public Integer getRowCount()
    {
        return Integers.of(table.getRowCount());
    }

    // implements EditableTable
    public List getRows()
    {
        return TableRows.getRows(table);
    }

    // implements EditableTable
    public List setRows(List rows)
    {
        // The count is read only after the rows have been written. countSource must hold an
        // Integer, or the cast throws.
        TableRows.setRows(table, rows);
        targetSource.set(new NumericValue(((Integer) countSource.get()).intValue()));

        return null;
    }

    // implements EditableTable
    public Publisher[] getPublishers()
    {
        // Each source is cast to Publisher, so a source that does not implement Publisher makes
        // this throw ClassCastException.
        return new Publisher[]{(Publisher) table, (Publisher) targetSource, (Publisher) countSource};
    }

    // implements EditableTable
    public Column[] getColumns()
    {
        // Returns a new copy of the table's column array rather than the table's own array.
        return java.util.Arrays.asList(table.getColumns()).toArray(new Column[0]);
    }
}
