/*
 * Holds one shared map from each schedule row's primary key to its group key. The map is replaced
 * on each collect and read as a copy.
 */
package portal.config.ethernet.policer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import portal.publishers.Row;
import portal.publishers.TableData;
import portal.publishers.TableSource;

/** The id ranges of each port, as last collected from a schedule table. */
final class PortRanges {
    static final PortRanges collector = new PortRanges();
    private Map ranges = new HashMap();

    private PortRanges() {
    }

    /**
     * Builds the new map aside and then swaps it in. A key seen twice keeps the group of its last
     * row.
     */
    synchronized void collect(TableSource rows) {
        Map collected = new HashMap();
        for (Iterator i = TableData.rowsOf(rows).iterator(); i.hasNext();) {
            Row row = (Row) i.next();
            collected.put(row.get(PolicerScheduleBuilder.PRIMARY_KEY), row.get(PolicerScheduleBuilder.GROUP_KEY));
        }
        ranges = collected;
    }

    /**
     * Locks collector, the same lock collect takes when it is called on collector, so the copy is
     * never taken halfway through a swap.
     */
    static Map result() {
        synchronized (collector) {
            return new HashMap(collector.ranges);
        }
    }
}
