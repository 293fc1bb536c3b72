/*
 * Produces a list of row maps, one per set of ports in portSets. Each map holds the set under the
 * portSet key, plus the group columns of the table rows whose port is in the set, each stored
 * under its target key. addGroup registers a column-to-target pair in the shared Rows evaluator
 * and then calls update, so later evaluations include it. The supplier takes portSets and the
 * table as its inputs.
 */
package portal.config.ethernet.policer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import portal.publishers.Column;
import portal.publishers.CompositeSupplier;
import portal.publishers.DefinitionBase;
import portal.publishers.Evaluator;
import portal.publishers.Publisher;
import portal.publishers.Row;
import portal.publishers.TableSource;
import portal.publishers.ValueSource;

// One row per set of ports: the set, and the table's group values of its ports under their own columns.
final class ChangeFilter extends CompositeSupplier {
    private final Rows rows;

    ChangeFilter(Publisher portSets, TableSource table, Column port, DefinitionBase portSet) {
        // The two-step constructor lets one Rows object be both the supplier's evaluator and the
        // field addGroup writes to.
        this(new Rows(portSets, table, port, portSet), portSets, table);
    }

    private ChangeFilter(Rows rows, Publisher portSets, TableSource table) {
        super(rows, portSets, table);
        this.rows = rows;
    }

    void addGroup(DefinitionBase column, DefinitionBase target) {
        rows.groups.put(column, target);
        update();
    }

    private static final class Rows implements Evaluator {
        final Map groups = new HashMap();
        private final Publisher portSets;
        private final TableSource table;
        private final Column port;
        private final DefinitionBase portSet;

        Rows(Publisher portSets, TableSource table, Column port, DefinitionBase portSet) {
            this.portSets = portSets;
            this.table = table;
            this.port = port;
            this.portSet = portSet;
        }

        public Object evaluate(ValueSource[] inputs) {
            List result = new ArrayList();
            // A portSets value that is null or not a collection gives an empty list.
            if (!(portSets.getValue() instanceof Collection)) {
                return result;
            }
            for (Iterator sets = ((Collection) portSets.getValue()).iterator(); sets.hasNext();) {
                Collection ports = (Collection) sets.next();
                Map row = new HashMap();
                row.put(portSet, ports);
                for (Iterator i = table.getRows().iterator(); i.hasNext();) {
                    Row tableRow = (Row) i.next();
                    // Every matching table row writes its group values, so the last one scanned
                    // wins per target. For ports {p1,p2} and group A->B, rows p1 (A=3) then p2
                    // (A=5) give B=5. A set that matches no row gets only its portSet entry.
                    if (ports.contains(tableRow.get(port))) {
                        for (Iterator g = groups.entrySet().iterator(); g.hasNext();) {
                            Map.Entry group = (Map.Entry) g.next();
                            row.put(group.getValue(), tableRow.get(group.getKey()));
                        }
                    }
                }
                result.add(row);
            }
            return result;
        }
    }
}
