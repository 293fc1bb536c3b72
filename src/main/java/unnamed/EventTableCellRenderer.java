/*
 * Draws table cells, showing SectionLabel values as centred header rows on a light gray background
 * in the header font, and all other values left-aligned in the table's own font and colours.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import wmt.common.gui.utilities.PortalLookAndFeel;

final class EventTableCellRenderer extends DefaultTableCellRenderer
{
	private EventTableCellRenderer(byte b)
	{
	}

	public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean isFocus, int row, int col)
	{
		Component c = super.getTableCellRendererComponent(table, value, isSelected, isFocus, row, col);
		if (value instanceof SectionLabel)
		{
			SectionLabel label = (SectionLabel) value;
			setText(label.getText());
			setBackground(Color.LIGHT_GRAY);
			setFont(PortalLookAndFeel.getHeaderFont());
			setHorizontalAlignment(SwingConstants.CENTER);
		}
		else
		{
			// The renderer component is reused for every cell, so this branch resets background,
			// font and alignment; without it a header's styling would carry over into the next
			// ordinary cell.
			setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
			setFont(table.getFont());
			setHorizontalAlignment(SwingConstants.LEFT);
		}
		return c;
	}

    EventTableCellRenderer()
    {
        this((byte) 0);
    }

}
