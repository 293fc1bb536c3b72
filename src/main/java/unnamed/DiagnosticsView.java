package unnamed;

import javax.swing.JPanel;

// A view of a diagnostics run.
public interface DiagnosticsView {
    void refresh(DiagnosticsSession session);

    JPanel getComponent();
}
