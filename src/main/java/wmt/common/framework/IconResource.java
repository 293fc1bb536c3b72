/*
 * The first getIcon call loads the icon from the name plus ".png" and caches it; later calls
 * return the cached icon.
 */
package wmt.common.framework;

import javax.swing.Icon;

import wmt.common.gui.utilities.Icons;

/**
 * A named icon of the resources' icons/ folder, loaded when first shown.
 */
public final class IconResource
{
    public static final IconResource WARNING = new IconResource("warning");
    public static final IconResource NOT_READY = new IconResource("not-ready");
    public static final IconResource FAILED = new IconResource("failed");

    private final String name;
    private Icon icon;

    private IconResource(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Synchronized so that concurrent first calls load only once; a null load is not cached and is
     * retried.
     */
    public synchronized Icon getIcon()
    {
        if (icon == null)
        {
            icon = Icons.load(null, name + ".png");
        }
        return icon;
    }
}
