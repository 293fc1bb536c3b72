package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import portal.publishers.DataSource;
import portal.publishers.DefinitionBase;
import portal.publishers.Dependency;
import portal.publishers.EditableTable;
import portal.publishers.TableAccess;
import portal.publishers.Row;
import portal.publishers.RowSet;
import portal.publishers.ValuePublisher;
import syviza.definition.Columns;
import syviza.definition.FakeDefinition;

/**
 * A device table over its columns, one row per instance the device holds, in index order; each
 * row's index is its port (Columns.PORT_ID). Rows are read again by refresh().
 */
public final class DeviceTable extends RowSet implements DataSource, EditableTable {
    private final DeviceContext context;
    private final DefinitionBase[] header;
    private final FakeDefinition[] columns;
    private final int period;
    private boolean available;
    private final Trigger reread = new Trigger() {
        public void fire() {
            context.refresh(DeviceTable.this);
        }
    };

    /** Rows hold each value under the column asked for (header), read from its resolved object. */
    DeviceTable(DeviceContext context, DefinitionBase[] header, FakeDefinition[] columns, int period) {
        super(Arrays.asList(header));
        this.context = context;
        this.header = header;
        this.columns = columns;
        this.period = period;
    }

    /** Reads every column and publishes the rows; after a failure the table is unavailable. */
    public void refresh() {
        Map rows = new TreeMap();
        try {
            for (int c = 0; c < columns.length; c++) {
                if (columns[c].getOid() == null) {
                    continue;
                }
                Map values = context.getManager().walk(columns[c].getOid());
                for (Iterator i = values.entrySet().iterator(); i.hasNext();) {
                    Map.Entry entry = (Map.Entry) i.next();
                    Row row = (Row) rows.get(entry.getKey());
                    if (row == null) {
                        row = new Row();
                        row.set(Columns.PORT_ID, new PortId(((Integer) entry.getKey()).intValue()));
                        rows.put(entry.getKey(), row);
                    }
                    row.set(header[c], DeviceContext.decode(columns[c], entry.getValue()));
                }
            }
        } catch (IOException e) {
            available = false;
            ErrorReporter.report(e);
            changed();
            return;
        }
        available = true;
        publish(new java.util.ArrayList(rows.values()));
    }

    public boolean isAvailable() {
        return available;
    }

    /** A table of other columns of the same device, read at the same period; null: this one. */
    public Dependency select(DefinitionBase[] columns) {
        return columns == null ? this : context.getTable(columns, period);
    }

    public List getRows() {
        return TableAccess.rows(this);
    }

    /**
     * Writes each value that differs from the row's to the device (the row's port is the instance);
     * once the device has answered, the table is read again.
     */
    public List setRows(List rows) {
        for (int r = 0; r < rows.size() && r < getRowCount(); r++) {
            Row row = (Row) rows.get(r);
            Row old = getRow(r);
            for (int c = 0; c < header.length; c++) {
                Object value = row.get(header[c]);
                if (value != null && !value.equals(old.get(header[c])) && columns[c].getOid() != null) {
                    ValuePublisher cell = context.getPublisher(header[c], ((PortId) old.get(Columns.PORT_ID)).getNumber());
                    cell.removeTrigger(reread);
                    cell.addTrigger(reread);
                    cell.setValue(value);
                }
            }
        }
        return null;
    }
}
