package portal.publishers;

import java.util.Arrays;

/** The rows of a subscribed device table over its columns; its context reads them at each poll. */
public class ColumnSet extends RowSet {
    private final DefinitionBase[] columns;

    public ColumnSet(DefinitionBase[] columns) {
        super(Arrays.asList(columns));
        this.columns = columns;
    }

    public final DefinitionBase[] getColumns() {
        return columns;
    }
}
