/*
 * A Lookup that can also list its items and find one SourceItem by key.
 */
package unnamed;

import java.util.Collection;

import wmt.common.framework.ItemKey;
import wmt.common.framework.Lookup;

public interface ItemSource extends Lookup {
	Collection list();

	SourceItem find(ItemKey key);
}
