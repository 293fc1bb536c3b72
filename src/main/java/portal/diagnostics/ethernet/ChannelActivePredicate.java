package portal.diagnostics.ethernet;

import portal.publishers.DataTable;
import portal.publishers.ValuePredicate;

import unnamed.NumericValue;

import syviza.definition.ColumnDefinitions;

final class ChannelActivePredicate implements ValuePredicate {
    private DataTable table;

    ChannelActivePredicate(ChannelDiagnostics owner, DataTable table) {
        this.table = table;
    }

    /**
     * A zero target is never active. Otherwise this is true only if the target channel's own row
     * has status 0, and false when the table has no row for it.
     */
    public final boolean test(Object target) {
        if (((Number) target).intValue() == 0) {
            return false;
        }

        for (int index = 0; index < this.table.getRowCount(); index++) {
            if (((Number) this.table.getValueAt(index, ColumnDefinitions.CHANNEL)).intValue() == ((Number) target).intValue()) {
                return ((NumericValue) this.table.getValueAt(index, ColumnDefinitions.STATUS)).intValue() == 0;
            }
        }

        return false;
    }
}
