package unnamed;

import javax.swing.JTextField;

import portal.publishers.Publisher;

/** Writes a text field's text to its value when the user releases Enter in it. */
public class CommitHandler {
    private final JTextField field;
    private final Publisher target;

    public CommitHandler(JTextField field, Publisher target) {
        this.field = field;
        this.target = target;
        field.addKeyListener(new EnterKeyListener(this));
    }

    void commit() {
        target.setValue(field.getText());
    }
}
