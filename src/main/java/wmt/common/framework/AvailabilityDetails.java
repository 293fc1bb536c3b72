package wmt.common.framework;

import javax.swing.Icon;

/**
 * A component's availability: an icon and a text.
 */
public interface AvailabilityDetails
{
    Icon getIcon();

    String getText();
}
