package portal.config.ethernet.policer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.SortedMap;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

import unnamed.GroupRegistry;

/**
 * Supplies the list of group names for the current product.
 */
final class NameListFunction implements ValueFunction {
	private GroupRegistry nameSource;
	private CellEditorPopup owner;

	NameListFunction(CellEditorPopup chan, GroupRegistry source) {
		owner = chan;
		nameSource = source;
	}

	/**
	 * Product-mapped names come first and registered names follow. A name in both lists appears
	 * twice.
	 */
	public final Object compute(Publisher[] o) {
		// Merge the names mapped for the current product with the
		// registered names.
		final ArrayList names = new ArrayList();
		final SortedMap byKey = (SortedMap)owner.valueEditor.getValue().
			get(owner.source.getValue());
		// A product with no mapping contributes no names, leaving only the registered ones.
		if (byKey != null) {
			names.addAll(byKey.keySet());
		}
		names.addAll((Collection)nameSource.getNames().getValue());
		return names;
	}
}
