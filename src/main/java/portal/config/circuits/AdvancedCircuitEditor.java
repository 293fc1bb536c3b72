/*
 * Wraps a CircuitEditor built from the configuration context and gives its component a titled
 * border from the advanced-circuit message. getComponent returns that same component, so callers
 * place the editor's own view.
 */
package portal.config.circuits;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import unnamed.CircuitEditor;
import unnamed.ConfigContext;
import unnamed.Messages;
import wmt.common.framework.EditorModes;

/** The advanced circuit editor: every circuit setting, optionally for ETSI only. */
public final class AdvancedCircuitEditor {
    private final CircuitEditor editor;

    public AdvancedCircuitEditor(ConfigContext context, boolean etsiOnly, EditorModes mode) {
        // The editor gets the inverse of etsiOnly, so asking for ETSI only passes false.
        editor = new CircuitEditor(context, !etsiOnly);
        editor.getComponent().setBorder(BorderFactory.createTitledBorder(Messages.CIRCUIT_ADVANCED.format()));
    }

    public JComponent getComponent() {
        return editor.getComponent();
    }
}
