package unnamed;

import javax.swing.JTextField;

/** A text field that takes at most byteLimit bytes of UTF-8 (a negative limit: no cap) and notes each edit. */
public class LimitedTextField extends JTextField {
    int byteLimit;
    final ChangeTracker changeTracker = new ChangeTracker();

    public LimitedTextField(int columns, int byteLimit) {
        super(columns);
        this.byteLimit = byteLimit;
        setDocument(new ByteLimitedDocument(this));
    }

    public boolean isChanged() {
        return changeTracker.isChanged();
    }
}
