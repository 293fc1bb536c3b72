package portal.ui.widgets;

import java.util.List;

import portal.publishers.Converter;
import unnamed.ComboModel;
import unnamed.Trigger;

/** Shows a selector field's sources: its items, and the bound value's text (the default while it has none) unless the user is typing. */
final class SelectorBinding implements Trigger {
    private final SelectorField field;

    SelectorBinding(SelectorField field) {
        this.field = field;
    }

    public void fire() {
        if (field.options.getValue() instanceof List) {
            ((ComboModel) field.combo.getModel()).setItems((List) field.options.getValue());
        }
        if (!field.combo.getTextField().isFocusOwner()) {
            Object shown = field.lastValue.hasValue() && field.lastValue.getValue() != null
                ? field.lastValue.getValue() : field.defaultValue.getValue();
            field.combo.getTextField().setText((String) ((Converter) field.converter.getValue()).convertBack(shown));
        }
        field.updateDisplay(null, true);
    }
}
