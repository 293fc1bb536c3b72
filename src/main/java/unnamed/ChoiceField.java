package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;

import portal.publishers.Column;

// A choice among enumerated values; the device's code (a number) shows as the value of that code.
public class ChoiceField extends FormField {
    private final JComboBox editor;
    private boolean showing;

    /** The flags: whether other text may be typed, and whether an empty choice is offered. */
    public ChoiceField(String text, Column column, Object[] choices, boolean editable, boolean empty) {
        super(text, column);
        editor = new JComboBox(choices);
        editor.setEditable(editable);
        if (empty) {
            editor.insertItemAt(null, 0);
        }
        editor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!showing && editor.getSelectedItem() != null) {
                    commit(toValue(editor.getSelectedItem()));
                }
            }
        });
    }

    public JComponent getEditor() {
        return editor;
    }

    public void show(Object value) {
        showing = true;
        try {
            editor.setSelectedItem(toChoice(value));
        } finally {
            showing = false;
        }
    }

    /** The choice a row's value shows as. */
    protected Object toChoice(Object value) {
        if (value instanceof Number) {
            for (int i = 0; i < editor.getItemCount(); i++) {
                Object item = editor.getItemAt(i);
                if (item instanceof AttributedEnum && ((AttributedEnum) item).getCode() == ((Number) value).intValue()) {
                    return item;
                }
            }
        }
        return value;
    }

    /** The row's value of a choice. */
    protected Object toValue(Object choice) {
        return choice;
    }

    final JComboBox getCombo() {
        return editor;
    }
}
