package portal.publishers;

import java.util.List;

/** A source of table rows built from its row sets, with the columns it shows. */
public interface TableSource extends Dependency, Refreshable {
    DefinitionBase[] getColumns();

    DataSource[] getRowSets();

    List filterRows(List rows);

    Integer getRowCount();

    List getRows();

    /** The value of a row (a Row of getRows()) under a column. */
    default Object getValueAt(int row, Object column) {
        return ((Row) getRows().get(row)).get(column);
    }

    /** Sets the value of a row under a column; a source over a device writes it there. */
    default void setValueAt(int row, Object column, Object value) {
        ((Row) getRows().get(row)).set(column, value);
    }
}
