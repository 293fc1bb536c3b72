package unnamed;

import portal.publishers.Row;

/** Keeps the statistics that have a name and a value. */
final class SummaryRowFilter implements Predicate {
    SummaryRowFilter(SummaryPanel panel) {
    }

    public boolean applies(Object row) {
        return ((Row) row).get(SubnetStats.SOURCE_KEY) != null && ((Row) row).get(SubnetStats.VALUE_KEY) != null;
    }
}
