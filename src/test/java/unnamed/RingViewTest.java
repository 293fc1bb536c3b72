package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import device.DeviceTestCase;
import portal.publishers.PublisherController;
import wmt.common.gui.utilities.Components;

public class RingViewTest extends DeviceTestCase {

    /** The panel takes the controller's state later, on the Swing thread. */
    private static void waitForPorts(RingDetailPanel panel, PortState west, PortState east) throws Exception {
        for (int i = 0; i < 100 && (panel.leftState != west || panel.rightState != east); i++) {
            Thread.sleep(50);
        }
        assertEquals(west + " " + east, panel.leftState + " " + panel.rightState);
    }

    private static void waitFor(PublisherController controller, Object state) throws Exception {
        for (int i = 0; i < 100 && controller.getState() != state; i++) {
            Thread.sleep(50);
        }
        assertEquals(state, controller.getState());
    }

    /**
     * The icons shown on one half of the laid-out diagram (west: left of the bus in the middle),
     * by their files' names in order, each marked '-' while its row is greyed.
     */
    private static String half(final RingDetailPanel panel, final boolean west) throws Exception {
        final List shown = new ArrayList();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                panel.setSize(panel.getPreferredSize());
                layOut(panel);
                List all = Components.getAllComponents(panel);
                int bus = 0;
                for (int i = 0; i < all.size(); i++) {
                    if (name((Component) all.get(i)).equals("bus")) {
                        bus = centre((Component) all.get(i), panel);
                    }
                }
                for (int i = 0; i < all.size(); i++) {
                    Component icon = (Component) all.get(i);
                    if (icon instanceof ConditionalIcon && icon.isVisible() && centre(icon, panel) < bus == west) {
                        shown.add(name(icon) + (icon.getParent().isEnabled() ? "" : "-"));
                    }
                }
            }
        });
        Collections.sort(shown);
        return shown.toString();
    }

    private static void layOut(Container container) {
        container.doLayout();
        for (int i = 0; i < container.getComponentCount(); i++) {
            if (container.getComponent(i) instanceof Container) {
                layOut((Container) container.getComponent(i));
            }
        }
    }

    private static int centre(Component component, RingDetailPanel panel) {
        return SwingUtilities.convertPoint(component, component.getWidth() / 2, 0, panel).x;
    }

    /** The icon's file name, less "ring_" and its extension; "" for a label without an icon. */
    private static String name(Component label) {
        if (!(label instanceof JLabel) || !(((JLabel) label).getIcon() instanceof ImageIcon)) {
            return "";
        }
        String file = String.valueOf(((ImageIcon) ((JLabel) label).getIcon()).getDescription());
        file = file.substring(file.lastIndexOf('/') + 1).replaceFirst("^ring_", "");
        return file.indexOf('.') < 0 ? file : file.substring(0, file.indexOf('.'));
    }

    private static final String FORWARDING = "[long_path, port, short_path]";

    /**
     * Each half follows its own port: while it forwards, its half shows the port with its short and
     * long paths in colour; while it is blocked, a cross beside the port and the loopback facing
     * into the node on a greyed half, with no long path. An unknown state blocks both.
     */
    @Test
    public void diagramFollowsRingState() throws Exception {
        RingDetailPanel panel = new RingDetailPanel(RingDescriptor.read(context));
        PublisherController controller = RingViewFactory.buildController(new DeviceAgent(context));
        controller.attach(panel);
        waitFor(controller, RingViewFactory.stateOne);
        waitForPorts(panel, PortState.ACTIVE, PortState.ACTIVE);
        assertEquals("[long_path, placeholder, port, short_path]", half(panel, true));
        assertEquals("[long_path, placeholder, port, short_path]", half(panel, false));
        // The port panel's title shows in black, the side panels' in grey.
        List titles = new ArrayList();
        List all = Components.getAllComponents(panel);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof JLabel && Messages.ringTitle.format(new String[0]).equals(((JLabel) all.get(i)).getText())) {
                JLabel title = (JLabel) all.get(i);
                titles.add((title.isEnabled() ? "" : "disabled ") + (Color.BLACK.equals(title.getForeground()) ? "black" : "grey"));
            }
        }
        Collections.sort(titles);
        assertEquals("[black, grey, grey]", titles.toString());

        device.getAgent().put("1.3.6.1.4.1.2509.2.501.0 i 2");
        waitFor(controller, RingViewFactory.stateTwo);
        waitForPorts(panel, PortState.INACTIVE, PortState.ACTIVE);
        assertEquals("[cross-, east_facing_loopback-, placeholder-, port-]", half(panel, true));
        assertEquals(FORWARDING, half(panel, false));

        device.getAgent().put("1.3.6.1.4.1.2509.2.501.0 i 3");
        waitFor(controller, RingViewFactory.stateThree);
        waitForPorts(panel, PortState.ACTIVE, PortState.INACTIVE);
        assertEquals(FORWARDING, half(panel, true));
        assertEquals("[cross-, placeholder-, port-, west_facing_loopback-]", half(panel, false));

        device.getAgent().put("1.3.6.1.4.1.2509.2.501.0 i 2");
        waitFor(controller, RingViewFactory.stateTwo);
        waitForPorts(panel, PortState.INACTIVE, PortState.ACTIVE);
        assertEquals("[cross-, east_facing_loopback-, placeholder-, port-]", half(panel, true));

        device.getAgent().put("1.3.6.1.4.1.2509.2.501.0 i 9");
        waitFor(controller, RingViewFactory.stateFour);
        waitForPorts(panel, PortState.INACTIVE, PortState.INACTIVE);
        assertEquals("[cross-, east_facing_loopback-, port-]", half(panel, true));
        assertEquals("[cross-, port-, west_facing_loopback-]", half(panel, false));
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
