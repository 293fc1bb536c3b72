/*
 * Writes a schedule name and the schedule's text into each table row that belongs to a given port,
 * then hands the whole row list back to the table.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import portal.publishers.Row;
import portal.publishers.TableData;
import portal.publishers.TableSource;

/** Writes a named schedule into a port's row of a table (and so to the device). */
public final class ConfigWriter {
    private final TableSource table;
    private final Object portColumn;
    private final Object nameColumn;
    private final Object dataColumn;

    public ConfigWriter(TableSource table, Object portColumn, Object nameColumn, Object dataColumn) {
        this.table = table;
        this.portColumn = portColumn;
        this.nameColumn = nameColumn;
        this.dataColumn = dataColumn;
    }

    public void write(PortKey port, String name, ScheduleData data) {
        List rows = table.getRows();
        for (Iterator i = rows.iterator(); i.hasNext();) {
            Row row = (Row) i.next();
            // Every row whose port cell equals the key is changed, not just the first.
            if (port.equals(row.get(portColumn))) {
                row.set(nameColumn, name);
                row.set(dataColumn, data.toText());
            }
        }
        // All rows are written back, even when none matched.
        TableData.setRows(table, rows);
    }
}
