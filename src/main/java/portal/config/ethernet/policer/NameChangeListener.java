/*
 * On fire, copies the chosen string into the popup's text value. It does nothing when the source
 * has no value or when the string equals the popup's table name.
 */
package portal.config.ethernet.policer;

import portal.publishers.ValueSource;

import unnamed.Trigger;

final class NameChangeListener implements Trigger {
	private ValueSource source;
	private CellEditorPopup owner;

	NameChangeListener(CellEditorPopup popup, ValueSource chosen) {
		owner = popup;
		source = chosen;
	}

	public final void fire() {
		if (!source.hasValue())
		{
			return;
		}
		String addr = (String)source.getValue();
		if (!addr.equals(owner.tableName)) {
			owner.textValue.setValue(addr);
		}
	}
}
