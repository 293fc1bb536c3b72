package portal.ui.widgets;

import unnamed.Trigger;

/**
 * Shows a RadioChoicePanel's sources: the option texts (the third as the second option's tooltip),
 * the selected option, and the buttons enabled while the secondary source allows a choice.
 */
final class RadioChoiceBinding implements Trigger {
    private final RadioChoicePanel panel;

    RadioChoiceBinding(RadioChoicePanel panel) {
        this.panel = panel;
    }

    public void fire() {
        panel.firstButton.setText(String.valueOf(panel.firstLabel.getValue()));
        panel.secondButton.setText(String.valueOf(panel.secondLabel.getValue()));
        panel.secondButton.setToolTipText(String.valueOf(panel.thirdLabel.getValue()));
        boolean first = Boolean.TRUE.equals(panel.selection.getValue());
        panel.firstButton.setSelected(first);
        panel.secondButton.setSelected(!first);
        boolean enabled = Boolean.TRUE.equals(panel.defaultValue.getValue());
        panel.firstButton.setEnabled(enabled);
        panel.secondButton.setEnabled(enabled);
    }
}
