package unnamed;

import java.util.List;

import javax.swing.DefaultComboBoxModel;

/** The items of an editable combo box; setItems replaces them, keeping the text being edited. */
public final class ComboModel extends DefaultComboBoxModel {
    /** The width, editability and fitting are the combo box's own; the model keeps only the items. */
    public ComboModel(int columns, boolean editable, boolean fitToItems) {
    }

    public void setItems(List items) {
        Object selected = getSelectedItem();
        removeAllElements();
        for (int i = 0; i < items.size(); i++) {
            addElement(items.get(i));
        }
        setSelectedItem(selected);
    }
}
