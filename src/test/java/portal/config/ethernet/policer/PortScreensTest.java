/*
 * Device-backed tests, run through DeviceTestCase, of the Ethernet port screens: the port header,
 * the Ethernet and LSP forms, the port status list, and the port settings table with its preset
 * popup. Each test builds a panel on the context and finds its components by type and order in
 * Components.getAllComponents, or by label prefix. It then acts on the Swing thread and polls the
 * device, through deviceValue and deviceText, until the write arrives. Several tests open a second
 * DeviceContext on the same device port to check that the values are read back from the device.
 */
package portal.config.ethernet.policer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.snmp4j.smi.OID;

import device.DeviceTestCase;
import portal.publishers.TableSource;
import unnamed.DefinitionRegistry;
import unnamed.DeviceContext;
import unnamed.Messages;
import unnamed.SnmpManager;
import syviza.definition.Attributes;
import syviza.definition.MasterSlaveMode;
import wmt.common.gui.utilities.Components;

public class PortScreensTest extends DeviceTestCase {

    private int deviceValue(String name, int row) {
        // The OID is the definition's OID plus "." and the row. For example,
        // ("ETH_CONFIG_PORT_TOGGLES", 2) reads instance 2 as an int.
        return device.getAgent().get(new OID(DefinitionRegistry.getInstance().getDefinition(name).getOid() + "." + row)).toInt();
    }

    /** Waits until the Swing queue has run and the component holds a label starting with the text. */
    private static JLabel label(JComponent screen, String text) throws Exception {
        // Up to 100 passes, 50 ms apart. Each pass first waits for the Swing events queued so far,
        // then scans the tree, matching labels by prefix.
        for (int i = 0; i < 100; i++) {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
            for (Iterator c = Components.getAllComponents(screen).iterator(); c.hasNext();) {
                Object next = c.next();
                if (next instanceof JLabel && String.valueOf(((JLabel) next).getText()).startsWith(text)) {
                    return (JLabel) next;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no label " + text);
    }

    /** The port header shows the device's service and the missing SyncE licence in its notice label; the capacity and enable toggles write the device. */
    @Test
    public void portHeaderShowsServiceLicenceAndWritesToggle() throws Exception {
        EthernetPortPanel panel = new EthernetPortPanel();
        // The header is expected to read the port title followed by ": Switched".
        panel.refresh(context);
        JComponent screen = panel.getComponent();
        label(screen, Messages.ETHERNET_PORT_TITLE.format() + ": Switched");
        assertTrue("the notice label shows while it has text", label(screen, Messages.LICENSE_REQUIRED.format()).isVisible());

        // Order in the component tree decides which box is which: the first is capacity and the
        // second is enable.
        JCheckBox capacity = (JCheckBox) find(screen, JCheckBox.class, 0);
        final JCheckBox enable = (JCheckBox) find(screen, JCheckBox.class, 1);
        label(screen, Messages.ENABLE_TOGGLE_LABEL.getText());
        // Waits for both boxes to show the device's state before clicking, so the clicks start
        // from the loaded values.
        for (int i = 0; i < 100 && !(capacity.isEnabled() && enable.isSelected()); i++) {
            Thread.sleep(50);
        }
        assertFalse(capacity.isSelected());
        final JCheckBox box = capacity;
        // Clicked on the Swing thread; invokeAndWait returns once the click has been handled.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                box.doClick();
            }
        });
        for (int i = 0; i < 100 && deviceValue("ETH_CONFIG_PORT_TOGGLES", 1) != 1; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, deviceValue("ETH_CONFIG_PORT_TOGGLES", 1));
        // Clicking capacity sets instance 1; instance 2 stays 1, because enable was already
        // selected.
        assertEquals(1, deviceValue("ETH_CONFIG_PORT_TOGGLES", 2));
        assertTrue(box.isSelected());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                enable.doClick();
            }
        });
        // Enable follows instance 2: unselecting writes 0 there while instance 1 stays 1, and
        // selecting it again writes 1 back.
        waitFor("ETH_CONFIG_PORT_TOGGLES", 0, 2);
        assertEquals(1, deviceValue("ETH_CONFIG_PORT_TOGGLES", 1));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                enable.doClick();
            }
        });
        waitFor("ETH_CONFIG_PORT_TOGGLES", 1, 2);
    }

    /**
     * Returns the index-th component of that type, counting from 0, or null if there are fewer.
     * Because of the &&, the counter only moves on matching types. Unlike label, it does not wait.
     */
    private static Object find(JComponent screen, Class type, int index) {
        int n = 0;
        for (Iterator c = Components.getAllComponents(screen).iterator(); c.hasNext();) {
            Object next = c.next();
            if (type.isInstance(next) && n++ == index) {
                return next;
            }
        }
        return null;
    }

    private void waitFor(String name, int value, int row) throws Exception {
        // Polls for about five seconds, then asserts, so a timeout fails with the last value read.
        for (int i = 0; i < 100 && deviceValue(name, row) != value; i++) {
            Thread.sleep(50);
        }
        assertEquals(value, deviceValue(name, row));
    }

    private JComponent openForm(DeviceContext on) throws Exception {
        EthernetConfigPanel panel = new EthernetConfigPanel(true);
        panel.setContext(on);
        JComponent screen = panel.getComponent();
        // The frame-size field is the first text field of the form.
        final JTextField frame = (JTextField) find(screen, JTextField.class, 0);
        // Waits until the form has loaded a frame size. Each pass also runs a task on the Swing
        // thread, so updates queued there are handled before the next check.
        for (int i = 0; i < 100 && frame.getText().length() == 0; i++) {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    frame.setText(frame.getText());
                }
            });
        }
        return screen;
    }

    /** The Ethernet port form refuses a frame size of 63, writes 9000, flow control and master/slave, and shows them reopened. */
    @Test
    public void ethernetFormWritesAndRefuses() throws Exception {
        JComponent screen = openForm(context);
        final JTextField frame = (JTextField) find(screen, JTextField.class, 0);
        final JCheckBox flow = (JCheckBox) find(screen, JCheckBox.class, 0);
        final JComboBox master = (JComboBox) find(screen, JComboBox.class, 2);
        // 1522 and flow control off are the starting values the device holds.
        assertEquals("1522", frame.getText());
        assertFalse(flow.isSelected());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.setText("63");
                // 63 is below the accepted range, and the test expects the field's tooltip to show
                // "64 .. 10000".
                frame.postActionEvent();
            }
        });
        assertEquals("64 .. 10000", frame.getToolTipText());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.setText("9000");
                frame.postActionEvent();
                flow.doClick();
                // The three edits go in one Swing task; the master/slave combo is the third combo,
                // set to the mode with code 1.
                master.setSelectedItem(unnamed.AttributedEnum.fromCode(MasterSlaveMode.class, 1));
            }
        });
        waitFor("ETH_CONFIG_PORT_MAX_FRAME_SIZE", 9000, 1);
        waitFor("ETH_CONFIG_PORT_FLOW_CONTROL", 1, 1);
        waitFor("CE_CONFIG_PORT_MASTER_SLAVE_MODE", 1, 1);

        // A fresh context and form reading 9000 and flow control on shows that the values came
        // back from the device.
        DeviceContext reopened = new DeviceContext(new SnmpManager("127.0.0.1", device.getSnmpPort()));
        try {
            screen = openForm(reopened);
            assertEquals("9000", ((JTextField) find(screen, JTextField.class, 0)).getText());
            assertTrue(((JCheckBox) find(screen, JCheckBox.class, 0)).isSelected());
        } finally {
            reopened.close();
        }
    }

    /** The LSP panel writes the timeout (up to 3600) and reads it back; a restricted context shows only the notice. */
    @Test
    public void lspTimingWrittenAndRestrictedNotice() throws Exception {
        JComponent screen = new PortConfigPanel(context).getComponent();
        final JTextField timeout = (JTextField) find(screen, JTextField.class, 0);
        // 300 is the starting timeout on the device.
        for (int i = 0; i < 100 && !"300".equals(timeout.getText()); i++) {
            Thread.sleep(50);
        }
        assertEquals("300", timeout.getText());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                timeout.setText("3601");
                // 3601 is over the limit, so the device is only expected to receive the 600 posted
                // after it.
                timeout.postActionEvent();
                timeout.setText("600");
                timeout.postActionEvent();
            }
        });
        // The LSP timeout is a single value, read at instance 0.
        waitFor("CE_CONFIG_LSP_TIMEOUT", 600, 0);

        // A restricted copy of the same context: the panel built on it has no text field and shows
        // only the header notice.
        DeviceContext restricted = new DeviceContext(context);
        restricted.setRestricted(true);
        screen = new PortConfigPanel(restricted).getComponent();
        assertEquals(null, find(screen, JTextField.class, 0));
        label(screen, Messages.HEADER_NOTICE.format());
    }

    /** The port status list describes each device policer for the chosen port; the colour-mode icon shows for an active port only. */
    @Test
    public void portStatusListShowsDevicePolicers() throws Exception {
        final PortPanel panel = new PortPanel(context);
        // Component 0 is the scroll pane around the policer list, and component 2 is the port
        // combo.
        final javax.swing.JList list = (javax.swing.JList) ((javax.swing.JScrollPane) panel.getComponent(0)).getViewport().getView();
        final JComboBox ports = (JComboBox) panel.getComponent(2);
        // Waits for at least three list entries, four ports and a chosen display state before
        // rendering.
        for (int i = 0; i < 100 && (list.getModel().getSize() < 3 || ports.getItemCount() < 4 || panel.displayState == unnamed.PortKey.NONE); i++) {
            Thread.sleep(50);
        }
        // Renders entry 2 with the list's own renderer and checks its text by prefix, using label
        // on the renderer component.
        label((JComponent) list.getCellRenderer().getListCellRendererComponent(list, list.getModel().getElementAt(2), 2, false, false), "Port 1: CIR 50000 PIR 100000");
        // PortStatus.OFF renders as "Port 1: policing off".
        label((JComponent) list.getCellRenderer().getListCellRendererComponent(list, PortStatus.OFF, 0, false, false), "Port 1: policing off");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                list.setSelectedIndex(2);
                // With entry 2 selected, the panel is expected to show no icon.
                assertEquals("port 1 is not available", null, panel.iconLabel.getIcon());
                ports.setSelectedIndex(2);
                list.setSelectedIndex(1);
            }
        });
        // After port index 2 and entry 1 are chosen, a 32-pixel-wide icon is expected.
        assertEquals(32, panel.iconLabel.getIcon().getIconWidth());
    }

    private String deviceText(String name, int row) {
        // Same OID rule as deviceValue, read as text, for the schedule strings and names.
        return device.getAgent().get(new OID(DefinitionRegistry.getInstance().getDefinition(name).getOid() + "." + row)).toString();
    }

    /** Opens the port settings in a window, on the Swing thread; waits for the ports' rows and their capacity. */
    private static javax.swing.JTable portSettings(final DeviceContext on) throws Exception {
        // The panel is built, packed and shown on the Swing thread so that popups and editors have
        // a showing window.
        final javax.swing.JFrame frame = new javax.swing.JFrame();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.add(new PortSettingsPanel(on).getComponent());
                frame.pack();
                frame.setVisible(true);
            }
        });
        javax.swing.JTable table = (javax.swing.JTable) find((JComponent) frame.getContentPane(), javax.swing.JTable.class, 0);
        // Polls for four rows and non-null cells (0, 5) and (0, 3). The table is returned even if
        // the wait runs out, and callers assert on it.
        for (int i = 0; i < 100 && (table.getRowCount() < 4 || table.getValueAt(0, 5) == null || table.getValueAt(0, 3) == null); i++) {
            Thread.sleep(50);
        }
        return table;
    }

    /** Opens the popup on the row, picks the preset at the index and applies it. */
    private static void applyPreset(final javax.swing.JTable table, final int row, final int preset) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Column 5's editor is a button whose click opens the preset popup.
                table.editCellAt(row, 5);
                ((javax.swing.JButton) table.getEditorComponent()).doClick();
                for (int w = 0; w < java.awt.Window.getWindows().length; w++) {
                    for (Iterator c = Components.getAllComponents(java.awt.Window.getWindows()[w]).iterator(); c.hasNext();) {
                        Object next = c.next();
                        // The popup is found by its "Apply" button in any open window. Its
                        // parent's first child is the preset list, so the index is chosen there
                        // before Apply is pressed.
                        if (next instanceof javax.swing.JButton && "Apply".equals(((javax.swing.JButton) next).getText())) {
                            ((javax.swing.JList) ((javax.swing.JButton) next).getParent().getComponent(0)).setSelectedIndex(preset);
                            ((javax.swing.JButton) next).doClick();
                        }
                    }
                }
            }
        });
    }

    /** A schedule saved in the preferences is listed after the port's default, and applying it writes that schedule. */
    @Test
    public void savedPresetApplied() throws Exception {
        // Writes a preset named "Test preset" into the user preferences node that the test expects
        // the popup to read. The finally block removes it again.
        java.util.prefs.Preferences saved = java.util.prefs.Preferences.userNodeForPackage(CellEditorPopup.class).node("schedules").node("Test preset");
        saved.put(Defaults.PREF_KEY, "1,10:2,0");
        try {
            // Row 1 with preset 1: index 0 is the port's default, so the saved preset is expected
            // at index 1. The test expects row 1 to be written at instance 2.
            applyPreset(portSettings(context), 1, 1);
            for (int i = 0; i < 100 && !"1,10:2,0".equals(deviceText("CE_CONFIG_PORT_SCHEDULE", 2)); i++) {
                Thread.sleep(50);
            }
            assertEquals("Test preset", deviceText("CE_CONFIG_PORT_SCHEDULE_NAME", 2));
            assertEquals("1,10:2,0", deviceText("CE_CONFIG_PORT_SCHEDULE", 2));
        } finally {
            saved.removeNode();
        }
    }

    /** A port whose schedules are not cached yet still lists the saved ones. */
    @Test
    public void savedSchedulesListedBeforeThePortIsCached() {
        java.util.List saved = java.util.Arrays.asList(new Object[] { "Test preset" });
        // The cache is empty, so port 1 has nothing cached; the saved list alone is expected back.
        ScheduleListSupplier list = new ScheduleListSupplier(null, new ScheduleCache(),
                new portal.publishers.ValuePublisher(new unnamed.PortKey(1, syviza.definition.EthernetCePortType.ELECTRICAL)),
                new portal.publishers.ValuePublisher(saved));
        assertEquals(saved, list.evaluate(null));
    }

    /** Port 1's Maximum Capacity refuses 1000.5 in the cell (the editing goes on), writes 12.5 in tenths and shows it reopened. */
    @Test
    public void portMaxCapacityWrittenAndRefused() throws Exception {
        final javax.swing.JTable table = portSettings(context);
        // Holds the two results of stopCellEditing, which are set inside the Swing task and
        // asserted outside it.
        final boolean[] stopped = new boolean[2];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                table.editCellAt(0, 3);
                ((JTextField) table.getEditorComponent()).setText("1000.5");
                // The refused 1000.5 returns false and leaves the editor open, so the same field
                // can take 12.5.
                stopped[0] = table.getCellEditor().stopCellEditing();
                ((JTextField) table.getEditorComponent()).setText("12.5");
                stopped[1] = table.getCellEditor().stopCellEditing();
            }
        });
        assertFalse("1000.5 is refused", stopped[0]);
        assertTrue(stopped[1]);
        // 12.5 is written in tenths, giving 125 at instance 1.
        waitFor("CE_CONFIG_PORT_MAX_SET_CAPACITY", 125, 1);

        DeviceContext reopened = new DeviceContext(new SnmpManager("127.0.0.1", device.getSnmpPort()));
        try {
            assertEquals("12.5", String.valueOf(portSettings(reopened).getValueAt(0, 3)));
        } finally {
            reopened.close();
        }
    }

    /** Port settings show the device's values and that the licence is required; a preset applied through the popup is written and read back. */
    @Test
    public void portSettingsShowLicenceAndApplyPreset() throws Exception {
        final javax.swing.JTable table = portSettings(context);
        JComponent content = (JComponent) ((javax.swing.JFrame) table.getTopLevelAncestor()).getContentPane();
        label(content, Messages.LICENSE_REQUIRED.format());
        // The third text field shows 1000.
        assertEquals("1000", ((JTextField) find(content, JTextField.class, 2)).getText());
        for (int f = 0; f < 3; f++) {
            JTextField field = (JTextField) find(content, JTextField.class, f);
            // Each of the first three fields gets up to five seconds to become disabled before the
            // assertion.
            for (int i = 0; i < 100 && field.isEnabled(); i++) {
                Thread.sleep(50);
            }
            assertFalse("auto-negotiation, duplex and speed wait for the licence", field.isEnabled());
        }
        // Row 0 starts as "Custom" with schedule "0,50:2,0".
        assertEquals("Custom", table.getValueAt(0, 5));
        assertEquals("0,50:2,0", table.getValueAt(0, 1));
        // Preset 0, the default, applied to row 0 is expected to write name "Default" and schedule
        // "2,0" to instance 1.
        applyPreset(table, 0, 0);
        for (int i = 0; i < 100 && !"2,0".equals(deviceText("CE_CONFIG_PORT_SCHEDULE", 1)); i++) {
            Thread.sleep(50);
        }
        assertEquals("Default", deviceText("CE_CONFIG_PORT_SCHEDULE_NAME", 1));
        assertEquals("2,0", deviceText("CE_CONFIG_PORT_SCHEDULE", 1));

        DeviceContext reopened = new DeviceContext(new SnmpManager("127.0.0.1", device.getSnmpPort()));
        try {
            assertEquals("Default", portSettings(reopened).getValueAt(0, 5));
        } finally {
            reopened.close();
        }
    }

    /** Each set of columns asked of the filtered port rows gets a table of its own, kept for the next call with those columns. */
    @Test
    public void filteredRowsKeepTheirColumns() {
        TableSource speed = PortConfigs.getFilteredRows(context, Attributes.SPEED);
        java.util.List duplex = java.util.Arrays.asList(PortConfigs.getFilteredRows(context, Attributes.DUPLEX).getColumns());
        assertTrue(duplex.contains(Attributes.DUPLEX));
        assertFalse(duplex.contains(Attributes.SPEED));
        // Asking again with the same column has to return the very same table object, not an equal
        // one.
        assertSame(speed, PortConfigs.getFilteredRows(context, Attributes.SPEED));
    }
}
