package portal.publishers;

import java.util.List;

/** A saved state of a table: its header and its rows. */
public class TableState {
    private final List header;
    private final List rows;

    public TableState(List header, List rows) {
        this.header = header;
        this.rows = rows;
    }

    public final List getHeader() {
        return header;
    }

    public final List getRows() {
        return rows;
    }
}
