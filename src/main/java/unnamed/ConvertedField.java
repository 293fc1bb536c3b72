package unnamed;

import portal.publishers.Column;
import portal.publishers.Converter;

// A choice field whose row value is converted to its choices (and back) by a converter.
public final class ConvertedField extends ChoiceField {
    private final Converter converter;

    /** The choices are the values of the converted value's kind, known once the first value shows. */
    public ConvertedField(String text, Column column, boolean editable, Converter converter) {
        super(text, column, new Object[0], false, false);
        this.converter = converter;
        setEditable(editable);
    }

    protected Object toChoice(Object value) {
        Object choice = value == null ? null : converter.convert(value);
        if (choice instanceof AttributedEnum && getCombo().getItemCount() == 0) {
            AttributedEnum[] values = AttributedEnum.values(choice.getClass());
            for (int i = 0; i < values.length; i++) {
                getCombo().addItem(values[i]);
            }
        }
        return choice;
    }

    protected Object toValue(Object choice) {
        return converter.convertBack(choice);
    }
}
