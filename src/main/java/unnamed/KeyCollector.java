package unnamed;

import portal.publishers.DefinitionBase;
import portal.publishers.Row;

// The key of a table's rows: the value of one column.
public final class KeyCollector {
    private final DefinitionBase column;

    public KeyCollector(DefinitionBase column) {
        this.column = column;
    }

    public Object keyOf(Row row) {
        return row.get(column);
    }
}
