/*
 * Builds a SummaryPanel from the test device's context and finds its table. It polls until the
 * table has five rows and the total reads 44950 in the default integer format, then checks one
 * subnet row and the total row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.text.NumberFormat;
import java.util.List;

import javax.swing.JTable;

import org.junit.Test;

import device.DeviceTestCase;
import wmt.common.gui.utilities.Components;

public class SummaryPanelTest extends DeviceTestCase {
    /** The panel lists each subnet's name, formatted value and colour, then their total. */
    @Test
    public void subnetNamesValuesAndColours() throws Exception {
        List all = Components.getAllComponents(new SummaryPanel(new ConfigContext(context)).getPanel());
        JTable table = null;
        for (int i = 0; i < all.size(); i++) {
            table = all.get(i) instanceof JTable ? (JTable) all.get(i) : table;
        }
        NumberFormat format = NumberFormat.getIntegerInstance();
        // Up to 200 polls of 50 ms; the expected total goes through the same NumberFormat, so
        // grouping separators match the default locale.
        for (int i = 0; i < 200 && (table.getRowCount() < 5 || !format.format(44950).equals(table.getValueAt(4, 1))); i++) {
            Thread.sleep(50);
        }
        assertEquals(5, table.getRowCount());
        assertEquals("Radio ring", table.getValueAt(1, 0));
        assertEquals(format.format(35000), table.getValueAt(1, 1));
        // Checks the background that the colour column's renderer produces, not the model value.
        assertEquals(new Color(2003199), table.prepareRenderer(table.getCellRenderer(1, 2), 1, 2).getBackground());
        assertEquals("Total", table.getValueAt(4, 0));
        assertEquals(format.format(44950), table.getValueAt(4, 1));
    }
}
