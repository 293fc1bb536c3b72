package unnamed;

import portal.publishers.KeyColumn;

// The key column of a panel's rows: the port each row belongs to.
public final class PortKeyColumn {
    private final KeyColumn column;

    public PortKeyColumn(KeyColumn column) {
        this.column = column;
    }

    public KeyColumn getColumn() {
        return column;
    }
}
