package portal.publishers;

import java.util.List;

/** A source of table rows built from its row sets, with the columns it shows. */
public interface TableSource extends Dependency {
    DefinitionBase[] getColumns();

    DataSource[] getRowSets();

    List filterRows(List rows);

    Integer getRowCount();

    List getRows();
}
