package portal.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Stores the second option of a RadioChoicePanel (false) in its selection when its button is pressed. */
final class SecondOptionListener implements ActionListener {
    private final RadioChoicePanel panel;

    SecondOptionListener(RadioChoicePanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        panel.selection.setValue(Boolean.FALSE);
    }
}
