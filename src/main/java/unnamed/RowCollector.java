package unnamed;

import java.util.List;
import java.util.Map;

import portal.publishers.DataSource;
import portal.publishers.Dependency;

/** Collects the rows of a row set as it is built. */
interface RowCollector {
    Map getRowsByKey();

    List getRows();

    void mergeRows(List tables);

    Dependency buildSortedResult(DataSource rowExpressions, Object rowMap);
}
