package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// The status item's Set-to button: the expected status becomes the current one.
final class StatusActionHandler implements ActionListener {
    private final StatusPanel panel;

    StatusActionHandler(StatusPanel panel, UiFramework framework) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        panel.expectedStatus.setValue(panel.currentStatus.getValue());
    }
}
