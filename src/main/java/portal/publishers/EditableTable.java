package portal.publishers;

import java.util.List;

/** A table whose rows are read and written as a whole: setRows writes what changed. */
public interface EditableTable {
    List getRows();

    List setRows(List rows);
}
