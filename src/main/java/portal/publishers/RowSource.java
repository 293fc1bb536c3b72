package portal.publishers;

import java.util.List;

/** Rows a screen shows and edits: their columns, what they depend on, the rows, and the edits. */
public interface RowSource {
    DefinitionBase[] getColumns();

    Dependency[] getFields();

    List getActionRows();

    List applyStates(List rows);

    Integer getRowCount();
}
