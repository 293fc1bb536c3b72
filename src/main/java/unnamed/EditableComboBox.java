package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** An editable combo box of a given width in columns; its edit listeners hear each text the user commits. */
public class EditableComboBox extends JPanel {
    private final JComboBox box = new JComboBox();
    private final JTextField textField;

    public EditableComboBox(int columns) {
        super(new BorderLayout());
        setOpaque(false);
        box.setEditable(true);
        textField = (JTextField) box.getEditor().getEditorComponent();
        if (columns > 0) {
            textField.setColumns(columns);
        }
        add(box);
    }

    public void setModel(ComboBoxModel model) {
        box.setModel(model);
    }

    public ComboBoxModel getModel() {
        return box.getModel();
    }

    /** The component the user types in. */
    public Component getEditor() {
        return textField;
    }

    public final JTextField getTextField() {
        return textField;
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        box.setEnabled(enabled);
    }

    /** The listener hears Enter in the text and a choice from the list. */
    public void addEditListener(ActionListener listener) {
        box.addActionListener(listener);
    }

    /** The hint (tool tip) of the entry; null: none. */
    public void setHint(String hint) {
        box.setToolTipText(hint);
        textField.setToolTipText(hint);
    }

    /** The preferred size of the box when its text is the given number of columns wide. */
    public Dimension getSizeForColumns(int columns) {
        Dimension size = box.getPreferredSize();
        int width = textField.getFontMetrics(textField.getFont()).charWidth('m') * columns;
        return new Dimension(width + size.width - textField.getPreferredSize().width, size.height);
    }
}
