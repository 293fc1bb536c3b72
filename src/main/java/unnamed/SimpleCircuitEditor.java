package unnamed;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/** The simple circuit editor: the standard and the Ethernet circuit defaults. */
final class SimpleCircuitEditor {
    private final CircuitEditor editor;

    SimpleCircuitEditor(boolean includeAnsi, ConfigContext context) {
        editor = new CircuitEditor(context, includeAnsi);
        editor.getComponent().setBorder(BorderFactory.createTitledBorder(Messages.CIRCUIT_SIMPLE.format()));
    }

    JComponent getComponent() {
        return editor.getComponent();
    }
}
