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

    /**
     * A field over the choices, then the default choice and the empty choice; a default that is a
     * Trigger is no choice but is told of each choice made.
     */
    public static ValueField create(String text, Column column, List choices, final Object defaultChoice, Empty empty) {
        List all = new ArrayList(choices);
        if (!(defaultChoice instanceof Trigger)) {
            all.add(defaultChoice);
        }
        all.add(empty);
        ValueField field = new ValueField(text, column, all);
        if (defaultChoice instanceof Trigger) {
            field.combo.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    ((Trigger) defaultChoice).fire();
                }
            });
        }
        return field;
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
