/*
 * A RowMapper that keeps a row unchanged when any selector accepts its port key, and maps it to
 * null otherwise.
 */
package portal.config.ethernet.policer;

import java.util.Iterator;
import java.util.List;

import portal.publishers.Row;
import portal.publishers.RowMapper;

import unnamed.PortKey;
import unnamed.PortSelector;

/** Keeps the rows whose port one of the selectors selects. */
final class PortRowFilter implements RowMapper {
    private final List selectors;

    PortRowFilter(List selectors) {
        this.selectors = selectors;
    }

    /**
     * Selectors are tried in list order, and the first match ends the search. An empty list drops
     * every row.
     */
    public Row map(Row row) {
        for (Iterator i = selectors.iterator(); i.hasNext();) {
            if (((PortSelector) i.next()).selects((PortKey) row.get(PortConfigs.PORT))) {
                return row;
            }
        }
        return null;
    }
}
