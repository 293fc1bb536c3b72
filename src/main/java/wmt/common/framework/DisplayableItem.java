package wmt.common.framework;

import javax.swing.Icon;

/**
 * Display element with an icon, a note and a flag for showing text.
 */
public interface DisplayableItem
    extends DisplayElement
{

    public abstract boolean displayText();

    public abstract String getNote();

    public abstract Icon getIcon();
}
