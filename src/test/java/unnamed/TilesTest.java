/*
 * Runs a device stub from stubs/device, loads its definitions and builds a PortWorkspace. Each
 * tile is a JPanel, read back as the joined texts of its labels. The main test polls tiles for
 * expected texts, changes a device value through the stub's agent, checks border colours and opens
 * a port editor. It then stops the device and waits for the offline text. A second test checks the
 * rate label formatters with constant values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.io.File;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import device.DeviceStub;
import portal.publishers.ConstantPublisher;
import wmt.common.gui.utilities.Components;

public class TilesTest {
    private static String texts(PortWorkspace workspace, int tile) throws Exception {
        // The empty task flushes pending Swing events, so labels are read after queued updates.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        StringBuffer text = new StringBuffer();
        // A tile is the workspace child at that index; each label's text is followed by '|'.
        List all = Components.getAllComponents((JPanel) workspace.getComponent(tile));
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof JLabel) {
                text.append(((JLabel) all.get(i)).getText()).append('|');
            }
        }
        return text.toString();
    }

    private static void await(PortWorkspace workspace, int tile, String text) throws Exception {
        // Checks the child count first so a tile not yet added is never read; gives up after 200
        // polls of 50 ms.
        for (int i = 0; i < 200 && (workspace.getComponentCount() <= tile || !texts(workspace, tile).contains(text)); i++) {
            Thread.sleep(50);
        }
        assertTrue(texts(workspace, tile), texts(workspace, tile).contains(text));
    }

    /**
     * A tile per port shows mode, state, speed and rates, and a speed change on the device reaches its tile; port 2's
     * alarm gives its border; the editor opens; offline shows.
     */
    @Test
    public void tilesFollowTheDevice() throws Exception {
        DeviceStub device = new DeviceStub(new File("stubs/device"));
        device.start(0, 0);
        DefinitionRegistry.getInstance().load(new File("stubs/device/definitions.xml"));
        // The SNMP port is read back from the running stub, not fixed.
        DeviceContext context = new DeviceContext(new SnmpManager("127.0.0.1", device.getSnmpPort()));
        try {
            PortWorkspace workspace = new PortWorkspace(context);
            await(workspace, 0, "TX 12.5 Mbit/s|RX 9.1 Mbit/s|");
            await(workspace, 0, "Switched|");
            await(workspace, 1, "Bit errors <1|");
            await(workspace, 2, "Disabled|");
            await(workspace, 2, "Policer 2|");
            await(workspace, 3, "Link up");
            await(workspace, 1, "Speed 100 (1)|");
            // Setting this value on the stub's agent is how the test moves tile 1's speed from 100
            // to 10.
            device.getAgent().put("1.3.6.1.4.1.2509.4.1101.2 i 10");
            await(workspace, 1, "Speed 10 (1)|");
            assertEquals(4, workspace.getComponentCount());
            // Tile 0 has a grey border, while tile 1's border must turn red once port 2's alarm
            // arrives, so that one is polled.
            assertEquals(Color.GRAY, ((PortBorder) ((JPanel) workspace.getComponent(0)).getBorder()).getColor());
            PortBorder border = null;
            for (int i = 0; i < 200 && (border == null || !Color.RED.equals(border.getColor())); i++) {
                Thread.sleep(50);
                border = (PortBorder) ((JPanel) workspace.getComponent(1)).getBorder();
            }
            assertEquals(Color.RED, border.getColor());
            // A separate tile for port 2 is built only to open its editor; the loop then looks for
            // a showing dialog titled "Port 2".
            EthernetPortPanel tile = new EthernetPortPanel(context, new PortId(2), workspace);
            EthernetPortPanel.createPortEditor(tile, context, new PortId(2)).open();
            boolean shown = false;
            Window[] windows = Window.getWindows();
            for (int i = 0; i < windows.length; i++) {
                shown |= windows[i] instanceof JDialog && windows[i].isShowing() && "Port 2".equals(((JDialog) windows[i]).getTitle());
            }
            assertTrue(shown);
            // Stopping the device must make the tiles show the offline text; the finally block
            // closes the context and stops the device even when an assertion fails.
            device.stop();
            await(workspace, 0, Messages.PORT_OFFLINE.toString());
            await(workspace, 3, Messages.PORT_OFFLINE.toString());
        } finally {
            context.close();
            device.stop();
        }
    }

    /** A rate strictly between 0 and 1 shows "<1"; other values their number. */
    @Test
    public void ratesBelowOneShowLessThanOne() {
        // 0.5 lies strictly between 0 and 1, so it shows "<1"; the ratio formatter prints 0 and 1
        // as plain numbers.
        assertEquals("<1", new PercentageLabelFormatter(null, new ConstantPublisher(new NumericValue(0.5))).evaluate(null));
        assertEquals("0.0", new RatioLabelFormatter(null, new ConstantPublisher(NumericValue.ZERO)).evaluate(null));
        assertEquals("1.0", new RatioLabelFormatter(null, new ConstantPublisher(NumericValue.ONE)).evaluate(null));
    }
}
