package portal.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.Publisher;
import unnamed.Trigger;

/** A labelled check box that shows a Boolean value and writes the user's choice back to it. */
public final class ToggleWidget implements PortalWidget {
    private final JLabel label;
    private final JCheckBox box = new JCheckBox();
    private final SourceBinder binder = new SourceBinder();
    private Publisher value;

    public ToggleWidget() {
        this("");
    }

    public ToggleWidget(String text) {
        label = new JLabel(text);
        box.setOpaque(false);
        box.setEnabled(false);
        box.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (value != null) {
                    value.setValue(Boolean.valueOf(box.isSelected()));
                }
            }
        });
    }

    public JLabel getLabel() {
        return label;
    }

    public JComponent getComponent() {
        return box;
    }

    /** Shows the value; the box can be changed once the value and both conditions have values. */
    public void bind(final Publisher available, final Publisher value, final Publisher service) {
        this.value = value;
        binder.bind(new Publisher[] {available, value, service}, box, new Trigger() {
            public void fire() {
                box.setSelected(Boolean.TRUE.equals(value.getValue()));
                box.setEnabled(available.hasValue() && value.hasValue() && service.hasValue());
            }
        });
    }

    /** Shows the value; the box can be changed once the value has one. */
    public void bind(final Publisher value) {
        this.value = value;
        binder.bind(value, box, new Trigger() {
            public void fire() {
                box.setSelected(Boolean.TRUE.equals(value.getValue()));
                box.setEnabled(value.hasValue());
            }
        });
    }
}
