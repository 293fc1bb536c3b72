package unnamed;

import javax.swing.DefaultComboBoxModel;

// The items of an editable combo box of the given width in columns.
public class ComboModel extends DefaultComboBoxModel {
    private final int columns;

    public ComboModel(int columns, boolean editable, boolean fitContent) {
        this.columns = columns;
    }
}
