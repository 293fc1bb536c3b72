/*
 * Turns a settled row selection in the popup's table into the popup's current port.
 */
package portal.config.ethernet.policer;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import portal.publishers.Mapper;
import portal.publishers.Row;

/** A chosen table row makes its port the popup's port. */
final class PortSelectionInit implements ListSelectionListener {
    private final CellEditorPopup popup;
    private final Mapper ports;

    PortSelectionInit(PortSettingsPanel owner, CellEditorPopup popup, Mapper ports) {
        this.popup = popup;
        this.ports = ports;
    }

    public void valueChanged(ListSelectionEvent e) {
        int row = popup.getTable().getSelectedRow();
        // Events fired while the selection is still adjusting are ignored. So are an empty
        // selection (-1) and any row past the end of the port list.
        if (!e.getValueIsAdjusting() && row >= 0 && row < ports.getRows().size()) {
            popup.source.setValue(((Row) ports.getRows().get(row)).get(PortConfigs.PORT));
        }
    }
}
