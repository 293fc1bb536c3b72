package portal.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;

import portal.publishers.Publisher;
import unnamed.AttributedEnum;

/** A combo box of a value's choices; a number value selects the coded choice of that code. */
public final class ComboField implements PortalWidget {
    private final JComboBox combo = new JComboBox();
    private Publisher selected;
    private boolean binding;

    public ComboField() {
        combo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!binding && selected != null && combo.isEnabled()) {
                    selected.setValue(combo.getSelectedItem());
                }
            }
        });
    }

    public void setEditable(boolean editable) {
        combo.setEnabled(editable);
    }

    /** Offers the choices (an array) and shows the selected value, also when it is not among them. */
    public void bind(Publisher choices, Publisher selected) {
        this.selected = selected;
        binding = true;
        combo.setModel(new DefaultComboBoxModel((Object[]) choices.getValue()));
        combo.setSelectedItem(match((Object[]) choices.getValue(), selected.getValue()));
        binding = false;
    }

    private static Object match(Object[] choices, Object value) {
        for (int i = 0; i < choices.length; i++) {
            if (value instanceof Number && choices[i] instanceof AttributedEnum
                    && ((AttributedEnum) choices[i]).getCode() == ((Number) value).intValue()) {
                return choices[i];
            }
        }
        return value;
    }

    public JComponent getComponent() {
        return combo;
    }
}
