/*
 * List renderer that prefixes QueueId values with "Q"; for example, a queue id whose string form
 * is "3" is shown as "Q3". Other values render as the default renderer does.
 */
package portal.config.ethernet.policer;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import unnamed.QueueId;

final class QPrefixedCellRenderer extends DefaultListCellRenderer {

	QPrefixedCellRenderer(PortTableEditor o) {
	}

	public final Component getListCellRendererComponent(JList list, Object o,
			int i, boolean isSelected, boolean cellHasFocus) {
		if (o instanceof QueueId) {
			return super.getListCellRendererComponent(list, "Q" + o, i, isSelected, cellHasFocus);
		}
		return super.getListCellRendererComponent(list, o, i, isSelected, cellHasFocus);
	}

	
}
