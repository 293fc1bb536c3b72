package portal.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import unnamed.ComboEvent;
import unnamed.ValueConverter;

/**
 * Writes the text the user entered in a selector field to its value: a number the converter reads
 * and not above the fallback (the field's limit, when it has one); other text is refused.
 */
final class ComboEditListener implements ActionListener {
    private final SelectorField field;

    ComboEditListener(SelectorField field) {
        this.field = field;
    }

    public void actionPerformed(ActionEvent e) {
        Object entered = ((ValueConverter) field.converter.getValue()).fromText(field.combo.getTextField().getText());
        Object limit = field.fallbackValue.getValue();
        boolean valid = entered != null
                && (!(limit instanceof Number) || ((Number) entered).intValue() <= ((Number) limit).intValue());
        if (valid && !entered.equals(field.value.getValue())) {
            field.value.setValue(entered);
        }
        field.updateDisplay(new ComboEvent(field.combo), valid);
    }
}
