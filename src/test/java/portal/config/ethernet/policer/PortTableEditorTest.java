/*
 * Tests the port table editor against the device fixture that DeviceTestCase provides as context.
 * Setup builds the editor on the Swing event thread, then polls until the device data has filled
 * it and drains the event queue so the tests see settled values. The first test checks which
 * capacity cells each row shows or hides. The second checks how the queue list is rendered and
 * that toggling protection adds or removes TRUNK in the selected set, which also changes the
 * table's row count.
 */
package portal.config.ethernet.policer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import device.DeviceTestCase;
import unnamed.Circuit;
import unnamed.NumericValue;

public class PortTableEditorTest extends DeviceTestCase {
    private PortTableEditor editor;

    @Before
    public void start() throws Exception {
        // Built on the event thread, where Swing components are meant to be created; invokeAndWait
        // returns only once the constructor has run, so editor is set before polling.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                editor = new PortTableEditor(context);
            }
        });
        // Polls up to 200 times at 50 ms, about 10 s, until there are at least four rows and row 0
        // has a capacity value, since rows can arrive before their values; on timeout setup goes
        // on and the assertions fail.
        for (int i = 0; i < 200 && (editor.getRowCount().intValue() < 4 || editor.getValueAt(0, PortDataFactory.CAPACITY) == null); i++) {
            Thread.sleep(50);
        }
        // An empty task queued behind any pending updates; once it returns, those updates have
        // been applied.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    /** Port 1 AUTO, port 2 SELECTED, port 3 OFF holding no capacity of the 8 used up, port 4 protected. */
    @Test
    public void capacityCellsFollowTheRowRules() {
        // Column keys for the capacity flag and limit come from the table definition; rows count
        // from 0, so row 0 is port 1.
        GeV3PortAndChannelTable$CePortConfigTable t = PortConfigs.portConfigTable;
        assertEquals(new NumericValue(3), editor.getValueAt(0, PortDataFactory.CAPACITY));
        assertNull("AUTO hides the capacity limit", editor.getValueAt(0, t.hasMaxCapacity()));
        assertNull(editor.getValueAt(0, t.maxCapacity()));
        assertEquals(Boolean.TRUE, editor.getValueAt(1, t.hasMaxCapacity()));
        assertEquals(new NumericValue(1), editor.getValueAt(1, t.maxCapacity()));
        assertNull("no capacity left for port 3", editor.getValueAt(2, PortDataFactory.CAPACITY));
        assertNull("OFF hides the capacity limit", editor.getValueAt(2, t.hasMaxCapacity()));
        assertNull(editor.getValueAt(2, t.maxCapacity()));
        assertEquals(new Circuit(4, null), editor.getValueAt(3, PortConfigs.PORT));
        assertNull("protected: only its port", editor.getValueAt(3, PortDataFactory.CAPACITY));
        // With the capacity used up as in the test's description, the limit notice is expected to
        // be shown.
        assertTrue(editor.limitNotice.isVisible());
    }

    @Test
    public void queuesShowPrefixedAndProtectionSetTogglesTheTrunk() throws Exception {
        // Asks the renderer directly for the element at index 1, the second queue, without
        // painting the list.
        JLabel label = (JLabel) editor.queues.getCellRenderer().getListCellRendererComponent(editor.queues,
            editor.queues.getModel().getElementAt(1), 1, false, false);
        assertEquals("Q2", label.getText());
        // doClick fires the toggle's listeners at once, so the selected set has changed when it
        // returns.
        editor.protection.doClick();
        assertTrue(editor.protection.isSelected());
        assertTrue(((Set) editor.selected.getValue()).contains(Circuit.TRUNK));
        // One row more than the four port rows while TRUNK is selected.
        assertEquals(5, editor.table.getRowCount());
        // A second click reverses the first: TRUNK leaves the set and the table is back to four
        // rows.
        editor.protection.doClick();
        assertFalse(editor.protection.isSelected());
        assertFalse(((Set) editor.selected.getValue()).contains(Circuit.TRUNK));
        assertEquals(4, editor.table.getRowCount());
    }
}
