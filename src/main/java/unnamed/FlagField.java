/*
 * A check box field: ticking or clearing it commits the new Boolean to the form's shown row, while
 * show() ticks it only for Boolean.TRUE, so null or any other value leaves it unticked.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

import portal.publishers.Column;

// An on/off field (a check box) over a Boolean column.
public final class FlagField extends FormField {
    private final JCheckBox editor = new JCheckBox();

    public FlagField(String text, Column column) {
        super(text, column);
        editor.setOpaque(false);
        editor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Commit first clears any refusal mark; it writes nothing until a form has taken
                // this field.
                commit(Boolean.valueOf(editor.isSelected()));
            }
        });
    }

    public JComponent getEditor() {
        return editor;
    }

    public void show(Object value) {
        editor.setSelected(Boolean.TRUE.equals(value));
    }
}
