/*
 * Builds a one-line text of the channel table. For each row it writes the channel's VC label, then
 * " active" when the active predicate accepts the channel number, then the status name when
 * hasStatus accepts it, and ends each entry with two spaces.
 */
package portal.diagnostics.ethernet;

import portal.publishers.DataTable;
import portal.publishers.ValueMapper;
import portal.publishers.ValuePredicate;

import unnamed.ChannelAddress;

import syviza.definition.ColumnDefinitions;

/** The device's diagnostics channels: which are active, which have a status, and their VC labels. */
final class ChannelDiagnostics {
    private final ValuePredicate active;
    private final ValuePredicate hasStatus = new NotNullPredicate(this);
    private final ValueMapper labels = new VcLabelFunction(this);
    private final DataTable table;

    ChannelDiagnostics(DataTable table) {
        this.table = table;
        // The active predicate is built here, not as a field initializer, because it needs the
        // table argument.
        this.active = new ChannelActivePredicate(this, table);
    }

    final String describe() {
        StringBuffer text = new StringBuffer();
        for (int index = 0; index < this.table.getRowCount(); index++) {
            Number number = (Number) this.table.getValueAt(index, ColumnDefinitions.CHANNEL);
            // Status codes go through ChannelStatus.of, so a null lookup still reads as NONE.
            ChannelStatus status = ChannelStatus.of(((Number) this.table.getValueAt(index, ColumnDefinitions.STATUS)).intValue());
            text.append(this.labels.map(new ChannelAddress(new int[] { number.intValue() })));
            if (this.active.test(number)) {
                text.append(" active");
            }
            if (this.hasStatus.test(status)) {
                text.append(' ').append(status);
            }
            text.append("  ");
        }
        return text.toString();
    }
}
