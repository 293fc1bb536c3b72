package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.ui.widgets.Panels;

// Builds a panel of labelled value fields; it keeps the key column, bindings and listeners given to it.
public final class PanelBuilder {
    private final JPanel panel = Panels.createPanel();
    private final List parts = new ArrayList();
    private final List listeners = new ArrayList();

    public void add(Object part) {
        parts.add(part);
        if (part instanceof ValueField) {
            ValueField field = (ValueField) part;
            Panels.addRow(panel, field.getLabel(), field.getComponent(), panel.getComponentCount() / 2);
        }
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    public JComponent getComponent() {
        return panel;
    }
}
