/*
 * Holds shared display constants: two named colour styles whose labels come from message
 * resources, and an integer format with digit grouping.
 */
package unnamed;

import java.awt.Color;
import java.text.DecimalFormat;

import wmt.common.components.ColorStyle;

public final class Styles
{
	public static final ColorStyle headerStyle = new ColorStyle(Messages.HEADER_LABEL.format(new String[0]), new Color(0xef0d05));
    public static final ColorStyle bodyStyle = new ColorStyle(Messages.BODY_LABEL.format(new String[0]), new Color(0x8c7fb9));

    public static final DecimalFormat integerFormat;

    static
    {
        new DecimalFormat("#,##0.00");
        // Formats 1234567 as 1,234,567 with English symbols; the grouping separator follows the
        // default locale.
        integerFormat = new DecimalFormat("#,##0");
    }
}
