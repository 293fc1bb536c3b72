package unnamed;

import portal.publishers.Column;

// A read-only column of a table's key.
public final class ColumnDef extends ColumnSpec {
    public ColumnDef(Column key) {
        super("", key, false);
    }
}
