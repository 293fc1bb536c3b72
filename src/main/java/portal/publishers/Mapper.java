package portal.publishers;

import java.util.List;

/** A view of a table whose rows a RowMapper makes; writes go to the table. */
public class Mapper implements TableSource, EditableTable {
    private final TableSource mapped;

    public Mapper(RowMapper mapper, TableSource source) {
        mapped = TableMappings.map(source, mapper);
    }

    public DefinitionBase[] getColumns() {
        return mapped.getColumns();
    }

    public DataSource[] getRowSets() {
        return mapped.getRowSets();
    }

    public List filterRows(List rows) {
        return rows;
    }

    public Integer getRowCount() {
        return mapped.getRowCount();
    }

    public List getRows() {
        return mapped.getRows();
    }

    public List setRows(List rows) {
        return ((EditableTable) mapped).setRows(rows);
    }
}
