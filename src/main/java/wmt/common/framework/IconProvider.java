package wmt.common.framework;

import javax.swing.Icon;

/**
 * Something shown with an icon.
 */
public interface IconProvider
{
    Icon getIcon();
}
