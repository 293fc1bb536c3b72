package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import portal.publishers.DataSource;
import portal.publishers.Dependency;
import portal.publishers.RowReference;
import portal.publishers.Table;
import syviza.definition.FakeDefinition;

/**
 * A row collector bound to a row-set builder. It exposes the builder's rows and a map by key that
 * starts empty. It merges rows from later tables into the row references of the first table, and
 * it turns a sorted set of definitions into a selection on a data source.
 */
final class RowSetCollector implements RowCollector {

    public final Map getRowsByKey() {
        return this.rowsByKey;
    }

    public final List getRows() {
        return this.source.rows;
    }

    /**
     * The first table supplies the target references, and each later table repoints reference j to
     * its own row j, so where tables overlap the last one wins. For example, with five references,
     * a second table of 3 rows repoints 0–2, and a third table of 4 rows then repoints 0–3. An
     * empty list throws on get(0).
     */
    public final void mergeRows(final List tables) {
        final List targetRows =
            RowReference.getRows( (Table) tables.get( 0 ) );
        for ( int i = 1; i < tables.size(); ++i ) {
            final Table source =
                (Table) tables.get( i );
            for ( int j = 0; j < source.getRowCount() &&
                        j < targetRows.size(); ++j ) {
                ( (RowReference) targetRows.get( j ) ).setRow( source,
                                                     j );
            }
        }
    }

    public final Dependency buildSortedResult(final DataSource rowExpressions,
                                              final Object rowMap) {
        // rowMap must be a SortedSet of FakeDefinition, and the definitions are selected in the
        // set's sort order.
        return rowExpressions.select( (FakeDefinition[]) ( (SortedSet) rowMap )
            .toArray( new FakeDefinition[ 0 ] ) );
    }

    private final Map rowsByKey;
    private RowSetBuilder source;

    RowSetCollector( final RowSetBuilder source ) {
        this.source = source;
        this.rowsByKey = new HashMap();
    }
}
