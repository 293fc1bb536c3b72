package wmt.common.framework;

import unnamed.EnumEntry;

// A plain item entry with a count and a kind, made by ItemFactory.
final class BasicItem extends EnumEntry
{
    final int count;
    final ItemKind kind;

    BasicItem(String name, int index, int count, ItemKind kind)
    {
        super(name, index);
        this.count = count;
        this.kind = kind;
    }
}
