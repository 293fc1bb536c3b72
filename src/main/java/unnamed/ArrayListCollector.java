/*
 * Makes and reads row publishers for a config scope. create returns a ValueSupport publisher only
 * when the cache holds an entry for the scope id and ValueSupport supports that entry's value;
 * otherwise it returns null. extract gathers each row's VALUE_KEY cell into a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.Publisher;
import portal.publishers.PublisherProvider;
import portal.publishers.RowPublisher;
import wmt.common.framework.ValueSupport;

final class ArrayListCollector implements PublisherProvider {
	private EntryCache cache;
	
	ArrayListCollector(final EntryCache cache) {
		this.cache = cache;
	}
	
	public Publisher create(final ConfigContext context) {
		CacheEntry entry;
		if (((entry = cache.lookup(context.getScope()
			.getId()))
			.isPresent()) && (ValueSupport.isSupported(entry.getValue())))
			return ValueSupport.createPublisher(context);
		else
			return null;
	}
	
	public Object extract(final Publisher publisher) {
		RowPublisher instance;
		List list = new ArrayList();
		// The publisher is cast on each loop check, so a non-RowPublisher throws
		// ClassCastException, and a publisher with zero rows yields an empty list.
		for (int c = 0; c < (instance = (RowPublisher) publisher).getRowCount(); c++) {
			list.add(instance.getValueAt(c, ValueSupport.VALUE_KEY));
		}

		return list;
	}
}
