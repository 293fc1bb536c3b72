package portal.ui.widgets;

import javax.swing.JComponent;
import javax.swing.JTextField;

/** A text field of a widget bundle. */
public class TextFieldWidget implements PortalWidget {
    private final JTextField field = new JTextField(12);

    public JComponent getComponent() {
        return field;
    }
}
