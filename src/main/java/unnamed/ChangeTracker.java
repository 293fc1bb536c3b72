package unnamed;

import java.awt.Font;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import portal.publishers.Publisher;

// Marks a field the user changed: its text is shown in italics while it differs from the value.
public final class ChangeTracker {
    private ChangeTracker() {
    }

    public static void trackComponent(final JTextField field, final Publisher value, Publisher defaultValue,
            Publisher shown, Publisher fallback, Publisher options) {
        final Font plain = field.getFont();
        field.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                update();
            }

            public void removeUpdate(DocumentEvent e) {
                update();
            }

            public void changedUpdate(DocumentEvent e) {
                update();
            }

            private void update() {
                boolean changed = value != null && value.hasValue()
                        && !String.valueOf(value.getValue()).equals(field.getText());
                field.setFont(changed ? plain.deriveFont(Font.ITALIC) : plain);
            }
        });
    }
}
