package portal.publishers;

import java.util.List;

/** Rows computed from inputs, and written back into them. */
public interface TableDefinition {
    DefinitionBase[] getKeyColumns();

    TableInput[] getInputs();

    List computeRows();

    List applyRows(List rows);

    Integer getDefault();
}
