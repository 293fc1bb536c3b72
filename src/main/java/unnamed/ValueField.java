package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.Column;

// A labelled choice of one column's value: the choices given, or the values of an enum type.
public final class ValueField {
    private final JLabel label;
    private final Column column;
    private final JComboBox combo;

    public ValueField(String text, Column column, EnumType type) {
        this(text, column, Arrays.asList(type.getChoices()));
    }

    private ValueField(String text, Column column, List choices) {
        this.label = new JLabel(text);
        this.column = column;
        this.combo = new JComboBox(choices.toArray());
    }

    /** A field over the choices, then the default choice and the empty choice. */
    public static ValueField create(String text, Column column, List choices, Object defaultChoice, Empty empty) {
        List all = new ArrayList(choices);
        all.add(defaultChoice);
        all.add(empty);
        return new ValueField(text, column, all);
    }

    public Column getColumn() {
        return column;
    }

    public JLabel getLabel() {
        return label;
    }

    public JComponent getComponent() {
        return combo;
    }
}
