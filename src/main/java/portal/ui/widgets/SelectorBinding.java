package portal.ui.widgets;

import unnamed.ComboEvent;
import unnamed.Trigger;

/** Shows a selector field's value (its default while it has none) in the combo box's text. */
final class SelectorBinding implements Trigger {
    private final SelectorField field;

    SelectorBinding(SelectorField field) {
        this.field = field;
    }

    public void fire() {
        Object shown = field.value.getValue() != null ? field.value.getValue() : field.defaultValue.getValue();
        field.combo.getTextField().setText(shown == null ? "" : String.valueOf(shown));
        field.updateDisplay(new ComboEvent(field.combo), true);
    }
}
