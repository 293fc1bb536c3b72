package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;

import portal.publishers.Column;
import portal.publishers.Row;

// The field that chooses the form's row: one item per row's key (the port).
public final class KeyField extends FormField {
    private final JComboBox editor = new JComboBox();
    private boolean showing;

    public KeyField(Column column) {
        super(Messages.PORT_NAME.format(new String[0]), column);
        editor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!showing && getForm() != null) {
                    getForm().selectRow(editor.getSelectedIndex());
                }
            }
        });
    }

    public JComponent getEditor() {
        return editor;
    }

    /** The key is chosen, never written. */
    public void setEditable(boolean editable) {
    }

    public void show(Object value) {
    }

    /** Lists the keys of the rows and keeps the chosen index. */
    void showKeys(List rows, int selected) {
        showing = true;
        try {
            editor.removeAllItems();
            for (int i = 0; i < rows.size(); i++) {
                editor.addItem(((Row) rows.get(i)).get(getColumn()));
            }
            editor.setSelectedIndex(selected);
        } finally {
            showing = false;
        }
    }
}
