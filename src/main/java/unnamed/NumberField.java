package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.JTextField;

import portal.publishers.Column;

// A whole number field: a number outside min..max (or no number) is refused and not written.
public final class NumberField extends FormField {
    private final JTextField editor;
    private final int min;
    private final int max;

    public NumberField(String text, Column column, int min, int max, int digits) {
        super(text, column);
        this.min = min;
        this.max = max;
        this.editor = new JTextField(Math.max(digits, String.valueOf(max).length()) + 2);
        editor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                enter();
            }
        });
        editor.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                enter();
            }
        });
    }

    public JComponent getEditor() {
        return editor;
    }

    public void show(Object value) {
        editor.setText(value == null ? "" : String.valueOf(((Number) value).intValue()));
    }

    /** Whether the text is a number the field takes. */
    boolean accepts(String text) {
        try {
            int number = Integer.parseInt(text.trim());
            return number >= min && number <= max;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void enter() {
        if (!accepts(editor.getText())) {
            refuse(min + " .. " + max);
            return;
        }
        commit(new NumericValue(Integer.parseInt(editor.getText().trim())));
    }
}
