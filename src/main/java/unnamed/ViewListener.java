package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import portal.publishers.TableSource;
import syviza.definition.ProtocolKeys;

// Adds a channel: the selected interface (else the first without one) takes the lowest free channel id.
final class ViewListener implements ActionListener {
    private final TableConfigPanel owner;

    ViewListener(TableConfigPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        TableSource source = owner.getTable().getSource();
        int row = owner.getTable().getJTable().getSelectedRow();
        for (int i = 0; row < 0 && i < source.getRows().size(); i++) {
            NumericValue channel = (NumericValue) source.getValueAt(i, ProtocolKeys.CHANNEL_ID);
            if (channel == null || channel.intValue() == 0) {
                row = i;
            }
        }
        if (row < 0) {
            return;
        }
        NumericValue id = TableConfigPanel.access$900(owner);
        if (id != null) {
            source.setValueAt(row, ProtocolKeys.CHANNEL_ID, id);
        }
    }
}
