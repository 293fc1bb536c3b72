/*
 * Creates enum entries as IconEntry objects that carry the shared entry icon, passing false as the
 * last argument.
 */
package unnamed;

import wmt.common.gui.utilities.GuiResources;

final class ListItemFactory extends EntryFactory {

    public final EnumEntry create (String s, int i)
    {
        return new IconEntry ( s, i, GuiResources.ENTRY_ICON.get(), false );
    }
}
