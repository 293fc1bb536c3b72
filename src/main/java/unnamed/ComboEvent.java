package unnamed;

import java.util.EventObject;

// An edit of an editable combo box's text.
public class ComboEvent extends EventObject {
    public ComboEvent(EditableComboBox source) {
        super(source);
    }
}
