package portal.publishers;

import java.util.List;

/** A writable table that can take more rows, and has a header of its columns. */
public interface GrowableTable extends DataTable {
    void addRow(Row row);

    List getHeader();
}
