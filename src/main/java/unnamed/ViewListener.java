/*
 * Handles the add-channel action by picking one table row with no channel yet and writing a newly
 * claimed channel id into that row.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import portal.publishers.TableSource;
import syviza.definition.ProtocolKeys;

// Adds a channel: the selected interface without one (else the first without one) takes the lowest free channel id.
final class ViewListener implements ActionListener {
    private final TableConfigPanel owner;

    ViewListener(TableConfigPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        TableSource source = owner.getTable().getSource();
        int row = owner.getTable().getJTable().getSelectedRow();
        // A row counts as taken when its channel id is non-null and non-zero; with no selection or
        // a taken selection, the scan takes the first free row. Example: selected row 2 has
        // channel 5, row 0 has 3 and row 1 has null, so row 1 is used.
        if (row < 0 || hasChannel(source, row)) {
            row = -1;
            for (int i = 0; row < 0 && i < source.getRows().size(); i++) {
                row = hasChannel(source, i) ? -1 : i;
            }
        }
        // No free row means every interface already has a channel, so nothing is claimed.
        if (row < 0) {
            return;
        }
        NumericValue id = TableConfigPanel.claimFreeChannel(owner);
        // A null id from claimFreeChannel leaves the row unchanged.
        if (id != null) {
            source.setValueAt(row, ProtocolKeys.CHANNEL_ID, id);
        }
    }

    private static boolean hasChannel(TableSource source, int row) {
        NumericValue channel = (NumericValue) source.getValueAt(row, ProtocolKeys.CHANNEL_ID);
        return channel != null && channel.intValue() != 0;
    }
}
