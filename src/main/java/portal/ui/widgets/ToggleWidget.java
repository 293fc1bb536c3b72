package portal.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

import portal.publishers.Publisher;
import unnamed.Trigger;

/** A check box bound to a Boolean publisher: it shows the value and sets it when clicked. */
public class ToggleWidget implements PortalWidget {
    private final JCheckBox box;

    public ToggleWidget() {
        this("");
    }

    public ToggleWidget(String text) {
        box = new JCheckBox(text);
        box.setOpaque(false);
    }

    public void bind(final Publisher source) {
        new SourceBinder().bind(source, box, new Trigger() {
            public void fire() {
                box.setSelected(Boolean.TRUE.equals(source.getValue()));
            }
        });
        box.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                source.setValue(Boolean.valueOf(box.isSelected()));
            }
        });
    }

    public JComponent getComponent() {
        return box;
    }
}
