package unnamed;

import javax.swing.JPanel;

/** Provides a screen's panel. */
public interface PanelProvider {
    JPanel getPanel();
}
