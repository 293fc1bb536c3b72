package portal.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Stores the first option of a RadioChoicePanel (true) in its selection when its button is pressed. */
final class FirstOptionListener implements ActionListener {
    private final RadioChoicePanel panel;

    FirstOptionListener(RadioChoicePanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        panel.selection.setValue(Boolean.TRUE);
    }
}
