package wmt.common.framework;

import unnamed.AbstractItemFactory;
import unnamed.Item;

final class ItemFactory extends AbstractItemFactory

{

    private ItemFactory(byte b)
    {
    }

    /**
     * Only the name and i vary; the other arguments are always 1 and ItemKind.unknown.
     */
    public final Item createItem(String s, int i)
    {
        return new BasicItem(s, i, 1, ItemKind.unknown);
    }

    ItemFactory()
    {
        this((byte) 0);
    }
}
