package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import portal.publishers.DefinitionBase;
import portal.publishers.Evaluator;
import portal.publishers.Row;
import portal.publishers.RowReference;
import portal.publishers.Table;
import portal.publishers.TableAccess;
import portal.publishers.ValueSource;

/**
 * Evaluates to a new HashMap with one entry per table row. Each key comes from the key extractor
 * and each value from the row's value column. When two rows yield the same key, the later row's
 * value replaces the earlier one.
 */
final class TableToMapByKeyFunction
    implements Evaluator {

    TableToMapByKeyFunction(final Table tableSource,
                       final KeyExtractor keyConverter,
                       final DefinitionBase valueColumn) {
        this.tableSource = tableSource;
        this.keyConverter = keyConverter;
        this.valueColumn = valueColumn;
    }

    private Table tableSource;
    private KeyExtractor keyConverter;
    private DefinitionBase valueColumn;

    public final Object evaluate( final ValueSource[] unused ) {
        final Map map = new HashMap();
        for ( Iterator tableRow = Iteration.iterate( TableAccess.rows( this.tableSource ) ); tableRow.hasNext(); ) {
            final Row currentRecord = (Row) tableRow.next();
            // The extractor sees each row through a new RowReference built on that row with index
            // 0.
            final Object key = this.keyConverter.extract(new RowReference( currentRecord, 0 ));
            map.put( key,
                     currentRecord.get( this.valueColumn ) );
        }
        return map;
    }
}
