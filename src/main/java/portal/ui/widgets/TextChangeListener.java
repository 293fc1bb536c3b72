package portal.ui.widgets;

import java.text.ParsePosition;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Parses the owner's text with its format on each change: a whole parse is accepted, else rejected. */
class TextChangeListener implements DocumentListener {
    private final FormattedCellEditor owner;

    TextChangeListener(FormattedCellEditor owner) {
        this.owner = owner;
    }

    public void insertUpdate(DocumentEvent e) {
        check();
    }

    public void removeUpdate(DocumentEvent e) {
        check();
    }

    public void changedUpdate(DocumentEvent e) {
        check();
    }

    private void check() {
        String text = owner.textField.getText();
        ParsePosition position = new ParsePosition(0);
        Object parsed = owner.format.parseObject(text, position);
        if (position.getErrorIndex() < 0 && position.getIndex() == text.length() && accepts(parsed)) {
            owner.acceptValue(parsed);
        } else {
            owner.rejectValue();
        }
    }

    /** Whether a parsed value may be taken; any value may here. */
    boolean accepts(Object value) {
        return true;
    }
}
