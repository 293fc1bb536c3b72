package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import portal.publishers.DefinitionBase;
import portal.publishers.Evaluator;
import portal.publishers.Row;
import portal.publishers.Table;
import portal.publishers.TableAccess;
import portal.publishers.ValueSource;

/**
 * Evaluates to a new HashMap that maps each row's key column value to its value column value. Rows
 * are visited in table iteration order, so with duplicate keys the last row wins.
 */
final class TableToMapFunction
    implements Evaluator {

    TableToMapFunction(final Table tableSource,
                       final DefinitionBase keyColumn,
                       final DefinitionBase valueColumn) {
        this.tableSource = tableSource;
        this.keyColumn = keyColumn;
        this.valueColumn = valueColumn;
    }

    private Table tableSource;
    private DefinitionBase keyColumn;
    private DefinitionBase valueColumn;

    public final Object evaluate( final ValueSource[] unused ) {
        final Map map = new HashMap();
        for ( Iterator tableRow = Iteration.iterate( TableAccess.rows( this.tableSource ) ); tableRow.hasNext(); ) {
            final Row currentRecord = (Row) tableRow.next();
            // HashMap accepts null keys and values, so rows with empty cells are still stored.
            map.put( currentRecord.get( this.keyColumn ),
                     currentRecord.get( this.valueColumn ) );
        }
        return map;
    }
}
