package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

// A combo box whose text the user types; edits are reported when Enter is pressed.
public class EditableComboBox extends JPanel {
    private final JComboBox combo = new JComboBox();

    public EditableComboBox(int columns) {
        super(new BorderLayout());
        setOpaque(false);
        combo.setEditable(true);
        if (columns > 0) {
            getTextField().setColumns(columns);
        }
        add(combo);
    }

    public void setModel(ComboBoxModel model) {
        combo.setModel(model);
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        combo.setEnabled(enabled);
    }

    /** The component the user types in. */
    public Component getEditor() {
        return combo.getEditor().getEditorComponent();
    }

    public JTextField getTextField() {
        return (JTextField) getEditor();
    }

    /** Listens to the user's edits of the text. */
    public void addEditListener(ActionListener listener) {
        getTextField().addActionListener(listener);
    }

    /** Shows the hint as the text's tool tip (null: none). */
    public void setHint(String hint) {
        getTextField().setToolTipText(hint);
    }

    public Dimension getSizeForColumns(int columns) {
        return new Dimension(columns * getTextField().getFontMetrics(getTextField().getFont()).charWidth('m') + 24,
                combo.getPreferredSize().height);
    }
}
