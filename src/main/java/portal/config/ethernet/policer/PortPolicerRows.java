/*
 * Copies each row of the port config table and adds the schedule entry of the matching policer
 * schedule row, matched on PORT_ID. The rows are rebuilt on each getRows call, and getRowCount
 * builds them all to count them.
 */
package portal.config.ethernet.policer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import portal.publishers.Column;
import portal.publishers.DataSource;
import portal.publishers.DefinitionBase;
import portal.publishers.Row;
import portal.publishers.TableBindings;
import portal.publishers.TableData;
import portal.publishers.TableSource;

import syviza.definition.Columns;
import syviza.definition.Tables$PolicerScheduleTable;

/** The port configuration rows, each with the policer schedule its port uses. */
final class PortPolicerRows implements TableSource {
    /**
     * Resolved once when the class loads, from the column binding of the port policer table.
     */
    static final Column SCHEDULE = ((CePolicerConfigTable$PortPolicerTable) TableBindings.bind(CePolicerConfigTable$PortPolicerTable.class)).schedule();

    private final Tables$PolicerScheduleTable schedules;
    private final TableSource ports;

    PortPolicerRows(Tables$PolicerScheduleTable schedules, GeV3PortAndChannelTable$CePortConfigTable ports) {
        this.schedules = schedules;
        this.ports = (TableSource) ports;
    }

    public DefinitionBase[] getColumns() {
        return new DefinitionBase[] {PortConfigs.PORT, SCHEDULE};
    }

    public DataSource[] getRowSets() {
        return ports.getRowSets();
    }

    public List filterRows(List rows) {
        return rows;
    }

    public Integer getRowCount() {
        return Integer.valueOf(getRows().size());
    }

    public List getRows() {
        List rows = new ArrayList();
        List used = TableData.rowsOf(schedules);
        for (Iterator i = ports.getRows().iterator(); i.hasNext();) {
            // Working on a copy leaves the source rows unchanged.
            Row row = new Row((Row) i.next());
            for (Iterator j = used.iterator(); j.hasNext();) {
                Row schedule = (Row) j.next();
                // Each port row scans every schedule row. When several rows match, the last
                // match's entry is kept; with no match, the row gets no schedule.
                if (schedule.get(Columns.PORT_ID).equals(row.get(Columns.PORT_ID))) {
                    row.set(SCHEDULE, schedule.get(schedules.entry()));
                }
            }
            rows.add(row);
        }
        return rows;
    }
}
