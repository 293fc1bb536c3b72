/*
 * Shows a list of policer status entries from the device's policer table, with a port combo box
 * above it and an icon label below. Two triggers keep the panel in step. refill copies the model's
 * current port into displayState and rebuilds the list whenever the table or the current port
 * changes. fillPorts reloads the combo box from the ports publisher. Choosing a port writes it to
 * the model, and choosing a list entry publishes its enabled flag and colour mode for IconUpdater
 * to turn into the icon.
 */
package portal.config.ethernet.policer;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import portal.publishers.DefinitionBase;
import portal.publishers.Publisher;
import portal.publishers.RowSet;
import portal.publishers.ValuePublisher;
import syviza.definition.Definitions;
import unnamed.ConfigModel;
import unnamed.DeviceContext;
import unnamed.PortKey;
import unnamed.PortKeys;
import unnamed.Trigger;
import wmt.common.app.Application;
import wmt.common.gui.views.ViewPanel;

/** Port status list: the device's policers described for the current port, with the chosen one's colour-mode icon. */
public final class PortPanel extends ViewPanel {
    final JLabel iconLabel = new JLabel();
    /**
     * Starts as PortKey.NONE and changes only in refill, when the model holds a port.
     */
    PortKey displayState = PortKey.NONE;

    public PortPanel(DeviceContext context) {
        super(new BorderLayout());
        final ConfigModel model = new ConfigModel(Application.getSettings(), Defaults.LIST_MODE);
        final JList list = new JList();
        list.setCellRenderer(new PortStatusRenderer(model));
        final RowSet table = context.getTable(new DefinitionBase[] {Definitions.CE_CONFIG_POLICER_SCHEME,
            Definitions.CE_CONFIG_POLICER_COLOR_MODE, Definitions.CE_CONFIG_POLICER_TBCIR, Definitions.CE_CONFIG_POLICER_TBPIR,
            Definitions.CE_CONFIG_POLICER_YELLOW_CMD, Definitions.CE_CONFIG_POLICER_RED_CMD});
        final ValuePublisher mode = new ValuePublisher();
        final ValuePublisher selected = new ValuePublisher();
        final IconUpdater updater = new IconUpdater(this, mode, selected);
        final Trigger refill = new Trigger() {
            public void fire() {
                // Each step is guarded, so a firing before the model or table has a value leaves
                // the current state alone.
                if (model.getCurrent().hasValue()) {
                    displayState = (PortKey) model.getCurrent().getValue();
                }
                if (table.hasValue()) {
                    list.setListData(PortStatus.fromTable(table).toArray());
                }
            }
        };
        table.addTrigger(refill);
        model.getCurrent().addTrigger(refill);
        final Publisher ports = PortKeys.forContext(context);
        final JComboBox portBox = new JComboBox();
        Trigger fillPorts = new Trigger() {
            public void fire() {
                if (ports.getValue() instanceof List) {
                    portBox.setModel(new DefaultComboBoxModel(((List) ports.getValue()).toArray()));
                }
            }
        };
        ports.addTrigger(fillPorts);
        // Fired once by hand, so the combo box is filled before any change arrives.
        fillPorts.fire();
        portBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The current port carries refill's trigger, so a port picked here leads to the
                // list being rebuilt.
                model.getCurrent().setValue(portBox.getSelectedItem());
                list.repaint();
            }
        });
        model.setSource(ports);
        list.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                PortStatus status = (PortStatus) list.getSelectedValue();
                // With no selection, the enabled flag becomes false and the mode null before the
                // updater runs.
                selected.setValue(Boolean.valueOf(status != null && status.isEnabled()));
                mode.setValue(status == null ? null : status.getColorMode());
                updater.fire();
            }
        });
        // Run once, so a table or port that already has values shows at once.
        refill.fire();
        add(new JScrollPane(list), BorderLayout.CENTER);
        add(iconLabel, BorderLayout.SOUTH);
        add(portBox, BorderLayout.NORTH);
    }
}
