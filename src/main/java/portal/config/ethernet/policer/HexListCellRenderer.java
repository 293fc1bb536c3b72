/*
 * Shows numeric list entries in lowercase hexadecimal with a 0x prefix, so 255 shows as 0xff. Any
 * other value goes to the default renderer unchanged.
 */
package portal.config.ethernet.policer;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/** Hex list panel renderer */
public final class HexListCellRenderer extends DefaultListCellRenderer
{
    public Component getListCellRendererComponent(JList list,
        Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
        // The value is narrowed with intValue(), so -1 shows as 0xffffffff.
        if (value instanceof Number) {
            value = new StringBuffer().append("0x").
                append(Integer.toHexString(((Number) value).intValue())).toString();
        }

        return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    }
}
