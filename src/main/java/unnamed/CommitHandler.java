package unnamed;

import javax.swing.JTextField;

import portal.publishers.Publisher;

/** Commits an edit; by default it writes a text field's text to its value when the user releases Enter in it. */
public class CommitHandler {
    private final JTextField field;
    private final Publisher target;

    /** A handler whose subclass decides what a commit does. */
    protected CommitHandler() {
        this.field = null;
        this.target = null;
    }

    public CommitHandler(JTextField field, Publisher target) {
        this.field = field;
        this.target = target;
        field.addKeyListener(new EnterKeyListener(this));
    }

    public void commit() {
        target.setValue(field.getText());
    }
}
