package portal.publishers;

/** A row of a table together with the table's columns, in their order. */
public class TableRecord extends Row {
    private final DefinitionBase[] columns;

    public TableRecord(Row row, DefinitionBase[] columns) {
        super(row);
        this.columns = columns;
    }

    public final DefinitionBase[] getColumns() {
        return columns;
    }
}
