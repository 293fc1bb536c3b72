package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import device.DeviceTestCase;
import portal.publishers.PublisherController;
import wmt.common.gui.utilities.Components;

public class RingViewTest extends DeviceTestCase {

    private static int shownIcons(RingDetailPanel panel) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        List all = Components.getAllComponents(panel);
        int shown = 0;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof ConditionalIcon && ((Component) all.get(i)).isVisible()) {
                shown++;
            }
        }
        return shown;
    }

    private static void waitFor(PublisherController controller, Object state) throws Exception {
        for (int i = 0; i < 100 && controller.getState() != state; i++) {
            Thread.sleep(50);
        }
        assertEquals(state, controller.getState());
    }

    /** The panel takes the controller's state later, on the Swing thread. */
    private static void waitForLeft(RingDetailPanel panel, PortState state) throws Exception {
        for (int i = 0; i < 100 && panel.leftState != state; i++) {
            Thread.sleep(50);
        }
        assertEquals(state, panel.leftState);
    }

    /**
     * Each icon row in the order the panel holds them, '+' in colour and '-' greyed: a long path
     * (no group greys it), the port panel's left rows (the east group's 1, 2, 7), its right rows
     * (the west group's 5, 4, 3), the other long path.
     */
    private static String rowColours(RingDetailPanel panel) {
        List all = Components.getAllComponents(panel);
        String colours = "";
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof IconRow) {
                colours += ((Component) all.get(i)).isEnabled() ? "+" : "-";
            }
        }
        return colours;
    }

    /** A forwarding port shows its paths in colour, a blocked one its loopback and cross on a greyed side; an unknown state takes the default. */
    @Test
    public void diagramFollowsRingState() throws Exception {
        RingDetailPanel panel = new RingDetailPanel(RingDescriptor.read(context));
        PublisherController controller = RingViewFactory.buildController(new DeviceAgent(context));
        controller.attach(panel);
        waitFor(controller, RingViewFactory.stateOne);
        waitForLeft(panel, PortState.ACTIVE);
        assertEquals(8, shownIcons(panel)); // both port icons, both short and long paths, both placeholders
        assertEquals("++++++++", rowColours(panel));

        device.getAgent().put("1.3.6.1.4.1.2509.2.501.0 i 2");
        waitFor(controller, RingViewFactory.stateTwo);
        waitForLeft(panel, PortState.INACTIVE);
        assertEquals(7, shownIcons(panel)); // the west loopback and cross replace the west short and long paths
        assertEquals("++++---+", rowColours(panel));

        device.getAgent().put("1.3.6.1.4.1.2509.2.501.0 i 3");
        waitFor(controller, RingViewFactory.stateThree);
        waitForLeft(panel, PortState.ACTIVE);
        assertEquals(7, shownIcons(panel));
        assertEquals("+---++++", rowColours(panel));

        device.getAgent().put("1.3.6.1.4.1.2509.2.501.0 i 9");
        waitFor(controller, RingViewFactory.stateFour);
        waitForLeft(panel, PortState.INACTIVE);
        assertEquals(6, shownIcons(panel)); // both ports blocked: both loopbacks and crosses, no path
        assertEquals("+------+", rowColours(panel));
    }

    /** The status table lists the device's rings; a row fades from blue to white, the selected row stays blue. */
    @Test
    public void statusTableListsRingsAndFades() throws Exception {
        final RingStatusTable table = new RingStatusTable(context);
        for (int i = 0; i < 300 && table.getRowCount() < 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(2, table.getRowCount());
        assertEquals("Ring B", cell(table, 1, 1).getText());
        assertEquals("[node-1, node-3, node-4, node-5]", cell(table, 1, 6).getText());
        assertTrue(cell(table, 0, 0).getBackground().getRed() < 0xFF);

        Thread.sleep(1100);
        assertEquals(Color.WHITE, cell(table, 0, 0).getBackground());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                table.setRowSelectionInterval(0, 0);
            }
        });
        assertEquals(new Color(34, 136, 255), cell(table, 0, 2).getBackground());
    }

    private static JLabel cell(RingStatusTable table, int row, int column) {
        return (JLabel) table.prepareRenderer(table.getCellRenderer(row, column), row, column);
    }
}
