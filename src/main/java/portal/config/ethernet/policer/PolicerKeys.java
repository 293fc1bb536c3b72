package portal.config.ethernet.policer;

import portal.publishers.Column;

import syviza.definition.Columns;

/** The keys of the port policer view's own cells, handed to its filters and value handlers. */
final class PolicerKeys {
    static final Column MODE_KEY = Columns.POLICER_MODE;
    static final Column ROW_KEY = new Column("PolicerKeys.row");
    static final Column PRIORITY_KEY = new Column("PolicerKeys.priority");
}
