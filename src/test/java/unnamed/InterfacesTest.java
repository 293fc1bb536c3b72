/*
 * Runs the table configuration panel in a real frame against the device from DeviceTestCase and
 * checks that edits in the table and in the bundle editor reach the device's agent. Setup builds
 * the frame on the event thread and waits for five rows, and teardown disposes the frame. Checks
 * poll through waitFor, which drains the event queue each round, because both the table and the
 * device update asynchronously.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.snmp4j.smi.OID;

import device.DeviceTestCase;
import portal.publishers.DataRecord;
import syviza.definition.AlarmKeys;
import wmt.common.gui.utilities.Components;
import wmt.common.gui.utilities.PortalLookAndFeel;

public class InterfacesTest extends DeviceTestCase {
    /**
     * Assigned on the event thread in start, then read from the test thread.
     */
    private TableConfigPanel panel;
    private JFrame frame;

    @Before
    public void start() throws Exception {
        // invokeAndWait makes start return only once the frame is built and shown.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                panel = new TableConfigPanel();
                panel.bind(new ConfigContext(context));
                frame = new JFrame();
                frame.getContentPane().add(panel.getComponent());
                frame.setSize(1200, 400);
                frame.setVisible(true);
            }
        });
        waitFor("rows", new Check() {
            public boolean holds() {
                return panel.getTable().getJTable().getRowCount() == 5;
            }
        });
    }

    @After
    public void stop() throws Exception {
        // Disposing the frame keeps windows from piling up, which matters because find searches
        // every open window.
        frame.dispose();
    }

    interface Check {
        boolean holds();
    }

    private static void waitFor(String what, Check check) throws Exception {
        // Each round drains the event queue before sleeping 50 ms, so the check sees UI updates;
        // after 100 rounds, the description becomes the failure message.
        for (int i = 0; i < 100 && !check.holds(); i++) {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
            Thread.sleep(50);
        }
        assertTrue(what, check.holds());
    }

    private String deviceValue(int id, int row) {
        // Reads the agent directly under a fixed prefix, so id 301 and row 1 give that prefix plus
        // "301.1", returned as text.
        return device.getAgent().get(new OID("1.3.6.1.4.1.2509.1." + id + "." + row)).toString();
    }

    private void waitForDevice(final int id, final int row, final String value) throws Exception {
        waitFor(id + "." + row + " = " + value, new Check() {
            public boolean holds() {
                return value.equals(deviceValue(id, row));
            }
        });
    }

    private int column(String header) {
        JTable table = panel.getTable().getJTable();
        // getColumnIndex throws IllegalArgumentException for an unknown header, which fails the
        // test.
        return table.getColumnModel().getColumnIndex(header);
    }

    /** The table lists the interfaces and bundles; a new name goes to the device; a channel takes the lowest free id. */
    @Test
    public void interfacesTable() throws Exception {
        JTable table = panel.getTable().getJTable();
        assertEquals("eth1", table.getValueAt(0, column("Name")));
        assertEquals("PPP bundle", table.getValueAt(3, column("Type")));
        // Table row 0 maps to device row 1 of object 301.
        table.setValueAt("wan1", 0, column("Name"));
        waitForDevice(301, 1, "wan1");

        ((JButton) find(frame, "Add channel")).doClick();
        // The added channel lands in device row 3 with id 7.
        waitForDevice(300, 3, "7");
    }

    /** The bundle editor shows the row's values and writes MRRU (above the row's value, up to its maximum) and VIDs; values past the maximum are refused. */
    @Test
    public void bundleEditor() throws Exception {
        final JTable table = panel.getTable().getJTable();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Editing the last column of row 3, the PPP bundle row, and clicking its button
                // opens the editor; both steps run on the event thread.
                table.editCellAt(3, table.getColumnCount() - 1);
                ((JButton) table.getEditorComponent()).doClick();
            }
        });
        // The MRRU field is found through its label, and the VID field is the second child of the
        // checkbox's container.
        final JTextField mrru = (JTextField) ((JLabel) find(frame, "MRRU:")).getLabelFor();
        JTextField vid = (JTextField) ((JCheckBox) find(frame, "Ingress VID")).getParent().getComponent(1);
        waitFor("MRRU shown", new Check() {
            public boolean holds() {
                return "1500".equals(mrru.getText());
            }
        });
        assertEquals("200", vid.getText());
        assertTrue("the frame sizes are on the form", find(frame, EthernetParameter.MAX_SUB_FRAMES.getLabel() + ":") != null);

        enter(mrru, "1520");
        // Table row 3 is device row 4 for both object 311 and object 325.
        waitForDevice(311, 4, "1520");
        enter(vid, "4095");
        waitForDevice(325, 4, "4095");
        enter(mrru, "1526");
        enter(vid, "4096");
        // The refused values must not be written, and the pause gives any write time to arrive
        // before the values are checked.
        Thread.sleep(300);
        assertEquals("1520", deviceValue(311, 4));
        // The refused MRRU also turns the field's text to the error colour of the look and feel.
        assertEquals(PortalLookAndFeel.getColor("Error"), mrru.getForeground());
        assertEquals("4095", deviceValue(325, 4));
    }

    /** The alarm-action column makes each row's alarm event from the stored mode (2), which becomes the selected mode. */
    @Test
    public void alarmActionColumn() throws Exception {
        assertEquals(AlarmMode.NOTIFY, panel.getTable().getJTable().getValueAt(4, column("Alarm action")));
        // The value shown in row 4 also becomes the panel's selected mode.
        assertEquals(AlarmMode.NOTIFY, panel.selectedMode);
    }

    /** With events, the alarm event takes the last event's values (the level stays the panel's). */
    @Test
    public void alarmEventFromLastEvent() {
        java.util.List events = new java.util.ArrayList();
        events.add(new DataRecord(new AlarmEvent(AlarmLevel.MAJOR, AlarmMode.LOG).getFields()));
        events.add(new DataRecord(new AlarmEvent(AlarmLevel.MAJOR, "", AlarmMode.SUPPRESS, new AlarmTarget[0], 3, true, 5,
                ActionType.TRAP, true, false, true, 2, false, 1).getFields()));
        DataRecord event = panel.createAlarmAction().createAlarmEvent(events);
        assertEquals(new NumericValue(AlarmMode.SUPPRESS.getCode()), event.get(AlarmKeys.MODE));
        assertEquals(new NumericValue(ActionType.TRAP.getCode()), event.get(AlarmKeys.ACTION_TYPE));
        // Both events are MAJOR, yet the result's level is MINOR, which comes from the panel.
        assertEquals(new NumericValue(AlarmLevel.MINOR.getCode()), event.get(AlarmKeys.LEVEL));
    }

    /**
     * postActionEvent fires the field's action listeners, as Enter would.
     */
    private static void enter(final JTextField field, final String text) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                field.setText(text);
                field.postActionEvent();
            }
        });
    }

    private static Object find(java.awt.Container root, String text) {
        java.util.List all = new java.util.ArrayList(Components.getAllComponents(root));
        // Dialogs are separate windows, so every open window is searched as well as the frame.
        java.awt.Window[] windows = java.awt.Window.getWindows();
        for (int w = 0; w < windows.length; w++) {
            all.addAll(Components.getAllComponents(windows[w]));
        }
        for (Iterator i = all.iterator(); i.hasNext();) {
            Object c = i.next();
            // Matches exact text on buttons or labels only, and returns the first hit or null.
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())
                    || c instanceof JLabel && text.equals(((JLabel) c).getText())) {
                return c;
            }
        }
        return null;
    }
}
