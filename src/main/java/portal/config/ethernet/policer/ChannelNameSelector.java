package portal.config.ethernet.policer;

import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import portal.publishers.Invertible;
import portal.publishers.Operand;
import portal.publishers.Publisher;

import unnamed.GroupRegistry;
import unnamed.Maps;
import unnamed.PortRef;
import unnamed.ProductType;

/**
 * Maps the selected group to the name registered for it, or to the table name
 * when no registered name matches it.
 */
final class ChannelNameSelector implements Invertible {
	private Publisher nameKey;
	private GroupRegistry nameSource;
	private CellEditorPopup owner;

	ChannelNameSelector(CellEditorPopup popup, Publisher source, GroupRegistry registry) {
		owner = popup;
		nameKey = source;
		nameSource = registry;
	}

	public final Operand[] getOperands() {
		return new Operand[] { 
				owner.source,
				nameKey,
				nameSource.getNames()
		};
	}

	/**
	 * Picking the table name reselects the value remembered by operate, if any. Any other name is
	 * applied as a group for the current product.
	 */
	public final void inverse(Object o) {
		final String value = (String)o;

		if (owner.tableName.equals(value)) {
			if (owner.currentValue != null) {
				owner.valueEditor.select(owner.currentValue);
			}
		} else {
			owner.applyGroup(value, (ProductType)owner.source.getValue());
		}
	}

	/**
	 * Names mapped for this product are searched first, then the registered group names, and the
	 * first match wins. With no match the current key is remembered for inverse and the table name
	 * is returned.
	 */
	public final Object operate() {
		final SortedMap byKey = (SortedMap)Maps.getOrDefault(owner.valueEditor.getValue(),
				owner.source.getValue(),
				new TreeMap());
		// Is the name key mapped to a name registered for this slot?
		for (Iterator iter = byKey.keySet().iterator(); iter.hasNext(); ) {
			String element = (String)iter.next();
			if (((PortRef)byKey.get(element)).equals(nameKey.getValue())) {
				return element;
			}
		}
		// Is the name key mapped to a name registered in the channel of this slot?
		final List groupNameList = (List)(nameSource.getNames().getValue());
		for (Iterator iter = groupNameList.iterator(); iter.hasNext(); ) {
			final String name = (String) iter.next();
			if (nameSource.getGroup((ProductType)owner.source.getValue(), name).equals(nameKey.getValue())) {
				return name;
			}
		}
		owner.currentValue = (PortRef)nameKey.getValue();
		return owner.tableName;
	}

	
}
