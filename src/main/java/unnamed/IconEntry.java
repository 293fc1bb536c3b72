package unnamed;

import javax.swing.Icon;

// An enumeration entry shown with an icon, made by ListItemFactory.
final class IconEntry extends EnumEntry {
    final Icon icon;
    final boolean flag;

    IconEntry(String name, int index, Icon icon, boolean flag) {
        super(name, index);
        this.icon = icon;
        this.flag = flag;
    }
}
