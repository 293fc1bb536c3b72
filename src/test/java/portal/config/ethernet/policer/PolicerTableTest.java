/*
 * Runs the policer table against the device that DeviceTestCase starts for each test. PolicerKeys
 * loads four rows from it; the test checks which cells its filters blank, and then edits through
 * the JTable's own cell editors. await polls the view until the expected value appears, and
 * deviceValue reads the device's copy, so each edit is checked both in the view and on the device.
 * The last part checks that Escape puts back the priority that held before typing began.
 */
package portal.config.ethernet.policer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.snmp4j.smi.OID;

import device.DeviceTestCase;
import syviza.definition.Columns;
import syviza.definition.PolicerMode;
import unnamed.DefinitionRegistry;
import unnamed.NumericValue;
import unnamed.RangeValue;

public class PolicerTableTest extends DeviceTestCase {

    private void await(PolicerKeys view, int row, Object column, Object value) throws Exception {
        // Keeps polling, for up to 100 × 50 ms, while fewer than four rows are loaded or the cell
        // differs. The final assertEquals reports the value that was last seen.
        for (int i = 0; i < 100 && (view.getRows().size() < 4 || !value.equals(view.getValueAt(row, column))); i++) {
            Thread.sleep(50);
        }
        assertEquals(value, view.getValueAt(row, column));
    }

    private int deviceValue(String name, int row) {
        // The OID is the definition's OID plus "." and the row. For example,
        // ("CE_POLICER_PRIORITY", 1) reads instance 1, which the test expects to hold view row 0.
        return device.getAgent().get(new OID(DefinitionRegistry.getInstance().getDefinition(name).getOid() + "." + row)).toInt();
    }

    /** Rows come from the device; protected, border and FLX_LNK ports hide cells; edits are written and read back. */
    @Test
    public void showsFilteredPolicerRowsAndWritesEdits() throws Exception {
        PolicerKeys view = new PolicerKeys(context);
        await(view, 0, PolicerKeys.PRIORITY_KEY, new NumericValue(3));
        // Row 1 is a border port and row 2 an FLX_LNK port, so both show no priority; row 2 still
        // shows RESTRICTED as its range base.
        assertNull("border port: no priority", view.getValueAt(1, PolicerKeys.PRIORITY_KEY));
        assertNull("FLX_LNK port: no priority", view.getValueAt(2, PolicerKeys.PRIORITY_KEY));
        assertEquals(RangeValue.RESTRICTED, view.getValueAt(2, Columns.RANGE_BASE));
        // The protected port in row 3 hides its mode but keeps its row key.
        assertNull("protected port: no mode", view.getValueAt(3, PolicerKeys.MODE_KEY));
        assertNotNull(view.getValueAt(3, PolicerKeys.ROW_KEY));

        view.setValueAt(0, PolicerKeys.MODE_KEY, PolicerMode.SIMPLE);
        await(view, 0, Columns.RANGE_BASE, RangeValue.DEFAULT);
        assertEquals(PolicerMode.SIMPLE, view.getValueAt(0, PolicerKeys.MODE_KEY));
        // SIMPLE mode is expected to write a range span of 0 to instance 1 as well as to reset the
        // range base in the view.
        assertEquals(0, deviceValue("CE_POLICER_RANGE_SPAN", 1));

        JTable table = view.table.getJTable();
        // Column 6 is the range column; in SIMPLE mode its combo editor offers one item.
        table.editCellAt(0, 6);
        assertEquals("SIMPLE offers the default range only", 1, ((JComboBox) table.getEditorComponent()).getItemCount());
        table.getCellEditor().cancelCellEditing();
        table.editCellAt(0, 7);
        JTextField field = (JTextField) table.getEditorComponent();
        field.setText("9");
        // Only the text present at stopCellEditing counts, so 6, not 9, is expected on the device.
        field.setText("6");
        table.getCellEditor().stopCellEditing();
        await(view, 0, PolicerKeys.PRIORITY_KEY, new NumericValue(6));
        assertEquals(6, deviceValue("CE_POLICER_PRIORITY", 1));

        table.editCellAt(0, 7);
        // Editing stays open here: the test expects the typed 2 to be written and shown without
        // stopCellEditing.
        field.setText("2");
        await(view, 0, PolicerKeys.PRIORITY_KEY, new NumericValue(2));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // the table's reload of the written 2 has reached the editor
            }
        });
        KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        // Runs the action the table binds to Escape in its WHEN_ANCESTOR_OF_FOCUSED_COMPONENT map
        // directly, so no focus or key event is needed.
        table.getActionMap().get(table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).get(escape))
            .actionPerformed(new ActionEvent(table, ActionEvent.ACTION_PERFORMED, null));
        await(view, 0, PolicerKeys.PRIORITY_KEY, new NumericValue(6));
        assertEquals("Escape writes the old priority back", 6, deviceValue("CE_POLICER_PRIORITY", 1));
    }
}
