/*
 * Stores each configuration change on the popup, along with its key and value. It lays the popup
 * out again only when the popup is absent or hidden. A change that arrives while the popup is
 * showing just updates the stored fields.
 */
package portal.config.ethernet.policer;

import unnamed.ConfigChange;
import unnamed.ConfigListener;

final class ConfigUpdateListener implements ConfigListener {
	private CellEditorPopup owner;

	ConfigUpdateListener(CellEditorPopup cellConfig) {
		owner = cellConfig;
	}

	public final void onChange(ConfigChange p) {
		owner.lastChange = p;
		owner.changeKey = p.getKey();
		owner.changeValue = p.getValue();
		if (owner.popup == null ||
				!owner.popup.isVisible())
		{
			owner.layoutPopup();
		}
	}
}
