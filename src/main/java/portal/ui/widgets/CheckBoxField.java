/*
 * A check box whose clicks write Boolean.TRUE or FALSE to the publisher last passed to bind. bind
 * copies that publisher's value into the box once and adds no trigger to it.
 */
package portal.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

import portal.publishers.Publisher;

/** A check box bound to a Boolean value: shows it, and writes the user's choice to it. */
public final class CheckBoxField implements PortalWidget {
    private final JCheckBox box;
    private Publisher value;

    public CheckBoxField(String label, String toolTip) {
        box = new JCheckBox(label);
        box.setToolTipText(toolTip);
        box.setOpaque(false);
        box.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Clicks made before the first bind change only the box.
                if (value != null) {
                    value.setValue(Boolean.valueOf(box.isSelected()));
                }
            }
        });
    }

    public void bind(Publisher value) {
        this.value = value;
        box.setSelected(Boolean.TRUE.equals(value.getValue()));
    }

    public JComponent getComponent() {
        return box;
    }
}
