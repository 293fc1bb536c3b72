/*
 * Walks each column's device object, merges the results into one map of rows keyed by index, and
 * hands that same map to every later read until release drops it. A failed walk caches nothing, so
 * the next read walks again.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import syviza.definition.FakeDefinition;
import wmt.common.framework.ExecutionContext;

/**
 * A source model over device table columns: primary is row index to (column to value), secondary
 * the columns; a failed read gives invalid data. The rows read are kept until release.
 */
public final class MibTableModel implements SourceModel {
    private final FakeDefinition[] columns;
    private Map rows;

    public MibTableModel(FakeDefinition[] columns) {
        this.columns = columns;
    }

    public synchronized StoredData read(ExecutionContext context) {
        if (rows == null) {
            Map read = new TreeMap();
            try {
                for (int c = 0; c < columns.length; c++) {
                    Map values = context.getManager().walk(columns[c].getOid());
                    for (Iterator i = values.entrySet().iterator(); i.hasNext();) {
                        Map.Entry entry = (Map.Entry) i.next();
                        // Rows are created on first sight, so a row that one column's walk lacks
                        // just has no entry under that column's name.
                        Map row = (Map) read.get(entry.getKey());
                        if (row == null) {
                            row = new TreeMap();
                            read.put(entry.getKey(), row);
                        }
                        row.put(columns[c].getName(), entry.getValue());
                    }
                }
            } catch (IOException e) {
                ErrorReporter.report(e);
                return new StoredData(false, null, columns);
            }
            // Cached only once every column has been walked.
            rows = read;
        }
        return new StoredData(true, rows, columns);
    }

    public synchronized void release(ExecutionContext context) {
        // The next read walks the device again.
        rows = null;
    }
}
