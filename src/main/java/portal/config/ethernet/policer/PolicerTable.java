/*
 * Builds a lazily wrapped, editable join of the port-key table with six device schedule columns.
 */
package portal.config.ethernet.policer;

import portal.publishers.Column;
import portal.publishers.DefinitionBase;
import portal.publishers.EditableTable;
import portal.publishers.LazyTable;
import portal.publishers.RowTable;

import unnamed.DeviceContext;
import unnamed.TableJoins;

import syviza.definition.Columns;

/** The policer schedule rows of the ports: the port keys joined with the device's schedule columns. */
final class PolicerTable {
    static final Column ETHERTYPE = new Column("CE_CONFIG_SCHEDULE_ETHERTYPE");
    static final Column ETHERTYPE_SET = new Column("CE_CONFIG_SCHEDULE_ETHERTYPE_SET");

    private PolicerTable() {
    }

    /**
     * Each call creates a new join and a new LazyTable. The join is cast to EditableTable, so
     * TableJoins.join has to return an editable table for these inputs, or the cast throws.
     */
    static RowTable buildTable(DeviceContext context) {
        return new LazyTable((EditableTable) TableJoins.join(PortConfigs.getPortKeyTable(context),
            context.getTable(new DefinitionBase[] {Columns.ROW_ORIGIN, Columns.TAGGING_MODE, Columns.ALLOCATION_MODE,
                Columns.DEFAULT_FLAG, Columns.ID_RANGES, Columns.FIRST_ID})));
    }
}
