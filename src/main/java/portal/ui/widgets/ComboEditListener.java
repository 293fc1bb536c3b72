package portal.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import portal.publishers.Converter;
import unnamed.ComboEvent;

/**
 * Reads the text a selector field's user committed: text that converts, and is not above the
 * field's limit when that is a number, is written to the bound (last) value;
 * other text is refused and shown in the error colour.
 */
final class ComboEditListener implements ActionListener {
    private final SelectorField field;

    ComboEditListener(SelectorField field) {
        this.field = field;
    }

    public void actionPerformed(ActionEvent e) {
        if (field.lastValue == null) {
            return;
        }
        String text = field.combo.getTextField().getText();
        Object entered = ((Converter) field.converter.getValue()).convert(text);
        Object limit = field.limit.getValue();
        boolean valid = entered instanceof Number
            && !(limit instanceof Number && ((Number) entered).doubleValue() > ((Number) limit).doubleValue());
        if (valid && !entered.equals(field.lastValue.getValue())) {
            field.lastValue.setValue(entered);
        }
        field.updateDisplay(new ComboEvent(text), valid);
    }
}
