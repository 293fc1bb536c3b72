package unnamed;

import portal.publishers.DataSource;
import portal.publishers.Table;

/** Makes the table of a data source. */
public final class TableFactory {
    private TableFactory() {
    }

    /** The source's table of all its columns. */
    public static Table create(DataSource source) {
        return (Table) source.select(null);
    }
}
