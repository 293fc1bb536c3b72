/*
 * Shows one tile per row of the device's Ethernet mode table in a two-column grid. Every table
 * change is handed to the Swing event thread, where run() rebuilds all tiles when the tile count
 * differs from the row count.
 */
package unnamed;

import java.awt.GridLayout;

import javax.swing.SwingUtilities;

import portal.publishers.RowSet;
import syviza.definition.Columns;
import wmt.common.gui.views.ViewPanel;

/** Lays out one status tile per port of the device. */
public final class PortWorkspace extends ViewPanel implements Trigger, Runnable {
    private final DeviceContext context;
    private final RowSet ports;

    public PortWorkspace(DeviceContext context) {
        super(new GridLayout(0, 2, 8, 8));
        this.context = context;
        this.ports = PortModes.forDevice(context);
        ports.addTrigger(this);
        fire();
    }

    public void fire() {
        SwingUtilities.invokeLater(this);
    }

    public void run() {
        // Equal counts skip the rebuild, so changes that keep the row count leave the existing
        // tiles in place.
        if (getComponentCount() == ports.getRowCount()) {
            return;
        }
        removeAll();
        for (int row = 0; row < ports.getRowCount(); row++) {
            add(new EthernetPortPanel(context, (PortId) ports.getValue(row, Columns.PORT_ID), this).getView());
        }
        revalidate();
    }
}
