/*
 * Trigger that shows a TogglePanel's active view when its arming publisher holds true and shows
 * the inactive view otherwise. A static helper formats a value as a single escaped HTML row.
 */
package unnamed;

import portal.publishers.Publisher;
import wmt.common.gui.utilities.GuiResources;
import wmt.common.gui.utilities.HtmlBuilder;

/**
 * Shows one of two views of a panel depending on a boolean publisher.
 * 
 */
public class VisibilityToggle implements Trigger {
	VisibilityToggle(TogglePanel p, Publisher arming) {
		panel = p;
		armingValue = arming;
	}
	
	public final void fire() {
		// An empty publisher counts as not armed, so the inactive view shows until a value
		// arrives. A value that is not a Boolean fails the cast.
		boolean armed = armingValue.hasValue()
			&& ((Boolean)armingValue.getValue()).booleanValue();
		panel.inactiveView.setVisible(! armed);
		panel.activeView.setVisible(armed);
	}

	public VisibilityToggle() {
	}
	
	public static String formatText(Object value) {
		HtmlBuilder builder = new HtmlBuilder();
			
		// The value is formatted with VALUE_FORMAT and escaped before it is placed in the
		// single-cell row, so markup characters in it display literally.
		builder.begin();
		builder.addRow(new String[] {
				HtmlBuilder.escape(GuiResources.VALUE_FORMAT.format(value, false)) });
		builder.end();
		
		return builder.build();
	}
	
	// --------------------------------------------------------------
	
	private TogglePanel panel;
	private Publisher armingValue;
}
