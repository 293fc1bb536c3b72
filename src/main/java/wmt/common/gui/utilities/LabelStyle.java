/*
 * Makes a new label with the header font when bold, otherwise the label font.
 */
package wmt.common.gui.utilities;

import javax.swing.JLabel;

/** Makes labels in one font. */
public class LabelStyle {
    public JLabel create(Object owner, boolean bold) {
        JLabel label = new JLabel();
        label.setFont(bold ? PortalLookAndFeel.getHeaderFont() : PortalLookAndFeel.getLabelFont());
        return label;
    }
}
