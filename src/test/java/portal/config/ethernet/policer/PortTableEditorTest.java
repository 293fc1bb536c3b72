package portal.config.ethernet.policer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import device.DeviceStub;
import unnamed.Circuit;
import unnamed.DefinitionRegistry;
import unnamed.DeviceContext;
import unnamed.NumericValue;
import unnamed.SnmpManager;

public class PortTableEditorTest {
    private DeviceStub device;
    private DeviceContext context;
    private PortTableEditor editor;

    @Before
    public void start() throws Exception {
        device = new DeviceStub(new File("stubs/device"));
        device.start(0, 0);
        DefinitionRegistry.getInstance().load(new File("stubs/device/definitions.xml"));
        context = new DeviceContext(new SnmpManager("127.0.0.1", device.getSnmpPort()));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                editor = new PortTableEditor(context);
            }
        });
        for (int i = 0; i < 200 && (editor.getRowCount().intValue() < 4 || editor.getValueAt(0, PortDataFactory.CAPACITY) == null); i++) {
            Thread.sleep(50);
        }
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    @After
    public void stop() throws Exception {
        context.close();
        device.stop();
    }

    /** Port 1 AUTO, port 2 SELECTED, port 3 OFF holding no capacity of the 8 used up, port 4 protected. */
    @Test
    public void capacityCellsFollowTheRowRules() {
        GeV3PortAndChannelTable$CePortConfigTable t = PortConfigs.portConfigTable;
        assertEquals(new NumericValue(3), editor.getValueAt(0, PortDataFactory.CAPACITY));
        assertNull("AUTO hides the capacity limit", editor.getValueAt(0, t.hasMaxCapacity()));
        assertNull(editor.getValueAt(0, t.maxCapacity()));
        assertEquals(Boolean.TRUE, editor.getValueAt(1, t.hasMaxCapacity()));
        assertEquals(new NumericValue(1), editor.getValueAt(1, t.maxCapacity()));
        assertNull("no capacity left for port 3", editor.getValueAt(2, PortDataFactory.CAPACITY));
        assertEquals(new Circuit(4, null), editor.getValueAt(3, PortConfigs.PORT));
        assertNull("protected: only its port", editor.getValueAt(3, PortDataFactory.CAPACITY));
        assertTrue(editor.limitNotice.isVisible());
    }

    @Test
    public void queuesShowPrefixedAndProtectionSetTogglesTheTrunk() throws Exception {
        JLabel label = (JLabel) editor.queues.getCellRenderer().getListCellRendererComponent(editor.queues,
            editor.queues.getModel().getElementAt(1), 1, false, false);
        assertEquals("Q2", label.getText());
        editor.protection.doClick();
        assertTrue(editor.protection.isSelected());
        assertTrue(((Set) editor.selected.getValue()).contains(Circuit.TRUNK));
        assertEquals(5, editor.table.getRowCount());
        editor.protection.doClick();
        assertFalse(editor.protection.isSelected());
        assertFalse(((Set) editor.selected.getValue()).contains(Circuit.TRUNK));
        assertEquals(4, editor.table.getRowCount());
    }
}
