/*
 * Hands back the icon and text given at construction, unchanged and unchecked, through the
 * AvailabilityDetails getters.
 */
package wmt.common.framework;

import javax.swing.Icon;

/**
 * Availability details from a given icon and text.
 */
public final class SimpleAvailabilityDetails implements AvailabilityDetails
{
    private final Icon icon;
    private final String text;

    public SimpleAvailabilityDetails(Icon icon, String text)
    {
        this.icon = icon;
        this.text = text;
    }

    public Icon getIcon()
    {
        return icon;
    }

    public String getText()
    {
        return text;
    }
}
