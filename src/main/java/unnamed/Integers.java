package unnamed;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

import portal.publishers.Publisher;
import wmt.common.gui.utilities.PortalLookAndFeel;
import wmt.common.gui.views.ViewPanel;

// Boxes int values for the tables and definitions; an instance is an integer field with its enable box.
public final class Integers {
    private final ViewPanel panel = new ViewPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
    private final JCheckBox enabledBox;
    private final JTextField text = new JTextField(7);
    private Publisher enabled;
    private Publisher maximum;
    private Publisher value;

    private Integers() {
        enabledBox = null;
    }

    /** An integer field whose check box (labelled) switches the value on and off. */
    public Integers(String label) {
        enabledBox = new JCheckBox(label);
        enabledBox.setOpaque(false);
        panel.add(enabledBox);
        panel.add(text);
        enabledBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                text.setEnabled(enabledBox.isSelected());
                if (enabled != null) {
                    enabled.setValue(Boolean.valueOf(enabledBox.isSelected()));
                }
            }
        });
        text.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                commit();
            }
        });
        text.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                commit();
            }
        });
    }

    public static Integer of(int value) {
        return Integer.valueOf(value);
    }

    /** Shows the value (or the default when it has none) and the enable flag; max bounds what is written. */
    public void bind(Publisher enabled, Publisher defaultValue, Publisher max, Publisher step, Publisher value) {
        this.enabled = enabled;
        this.maximum = max;
        this.value = value;
        boolean on = Boolean.TRUE.equals(enabled.getValue());
        enabledBox.setSelected(on);
        text.setEnabled(on);
        Object shown = value.getValue() != null ? value.getValue() : defaultValue.getValue();
        text.setText(shown == null ? "" : String.valueOf(((Number) shown).intValue()));
        text.setForeground(PortalLookAndFeel.getColor("Black"));
    }

    /**
     * Writes the entered number when it lies between 0 and the maximum; other text is refused: it
     * stays in the error colour and nothing is written.
     */
    boolean commit() {
        if (value == null) {
            return false;
        }
        int number;
        try {
            number = Integer.parseInt(text.getText().trim());
        } catch (NumberFormatException e) {
            number = -1;
        }
        if (number < 0 || number > ((Number) maximum.getValue()).intValue()) {
            text.setForeground(PortalLookAndFeel.getColor("Error"));
            return false;
        }
        text.setForeground(PortalLookAndFeel.getColor("Black"));
        Object old = value.getValue();
        if (old == null || ((Number) old).intValue() != number) {
            value.setValue(new NumericValue(number));
        }
        return true;
    }

    public JComponent getComponent() {
        return panel;
    }
}
