/*
 * Accepts a value only when it is a Row whose chosen column holds a non-empty Collection;
 * non-rows, null cells, non-collections and empty sets are rejected.
 */
package unnamed;

import java.util.Collection;

import portal.publishers.DefinitionBase;
import portal.publishers.Row;

// Keeps the rows whose port-set column holds some ports.
public final class PortSetFilter implements Predicate {
    private final DefinitionBase column;

    public PortSetFilter(DefinitionBase column) {
        this.column = column;
    }

    public boolean applies(Object row) {
        Object ports = row instanceof Row ? ((Row) row).get(column) : null;
        return ports instanceof Collection && !((Collection) ports).isEmpty();
    }
}
