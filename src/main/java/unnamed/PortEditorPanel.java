/*
 * Opens a non-modal dialog titled with the port, holding a combo box of Ethernet modes kept in
 * step with the device's mode publisher. Pressing OK writes the chosen mode back through that
 * publisher, and the same button is registered as the form's dismiss button.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import portal.publishers.Publisher;
import portal.ui.widgets.FormSupport;
import syviza.definition.Columns;
import wmt.common.gui.views.ViewPanel;

/** Edits one port's Ethernet mode on the device, in a window titled for the port. */
final class PortEditorPanel implements PortEditor {
    private final DeviceContext context;
    private final PortId port;
    private final ViewPanel owner;

    PortEditorPanel(DeviceContext context, PortId port, ViewPanel owner) {
        this.context = context;
        this.port = port;
        this.owner = owner;
    }

    public void open() {
        final Publisher mode = context.getPublisher(Columns.ETHERNET_MODE, port.getNumber());
        EthernetMode.BY_CODE.lookup(0);
        final JComboBox choices = new JComboBox(AttributedEnum.values(EthernetMode.class));
        // Selects the combo entry whose code matches the device's mode; a non-numeric value, such
        // as one not yet read, leaves the selection unchanged.
        Trigger current = new Trigger() {
            public void fire() {
                if (mode.getValue() instanceof Number) {
                    choices.setSelectedItem(EthernetMode.BY_CODE.lookup(((Number) mode.getValue()).intValue()));
                }
            }
        };
        mode.addTrigger(current);
        // Fired once by hand so the combo already shows a mode that was published before the
        // trigger was added.
        current.fire();
        Window frame = SwingUtilities.getWindowAncestor(owner);
        // The dialog gets a Frame owner only when the owner panel sits inside a Frame; in any
        // other window it gets no owner.
        ModalDialog form = new ModalDialog(frame instanceof Frame ? (Frame) frame : null, port.toString(), false);
        JDialog dialog = (JDialog) form.getWindow();
        JButton ok = new JButton("OK");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                mode.setValue(choices.getSelectedItem());
            }
        });
        new FormSupport(form).addDismissButton(ok);
        dialog.add(choices, BorderLayout.CENTER);
        dialog.add(ok, BorderLayout.SOUTH);
        dialog.pack();
        dialog.setLocationRelativeTo(owner);
        dialog.setVisible(true);
    }
}
