/*
 * Creates each entry as a BasicItem from the given string and int, with 1 and ItemKind.unknown as
 * fixed extra arguments.
 */
package wmt.common.framework;

import unnamed.EntryFactory;
import unnamed.EnumEntry;

final class ItemFactory extends EntryFactory

{

    private ItemFactory(byte b)
    {
    }

    public final EnumEntry create(String s, int i)
    {
        return new BasicItem(s, i, 1, ItemKind.unknown);
    }

    ItemFactory()
    {
        this((byte) 0);
    }
}
