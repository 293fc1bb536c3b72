/*
 * Shows a number in a text box. On Enter, or on leaving the box, it parses the text through the
 * step and checks it against the limits, then either commits it or refuses it with the range as
 * the message. The same text box and the same checks serve as a table column's cell editor, where
 * a refused text blocks the end of editing.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

import portal.publishers.Column;
import portal.publishers.ConstantSource;

import wmt.common.gui.utilities.PortalLookAndFeel;

// A number field, or a table's number column: a number outside min..max, off the step (or no number) is refused and not written.
public final class NumberField extends FormField {
    private final JTextField editor;
    private final Object min;
    private final Object max;
    private final Numbers step;

    public NumberField(String text, Column column, int min, int max, int digits) {
        this(text, column, new ConstantSource(Integer.valueOf(min)), new Numbers(BigDecimal.ONE), new ConstantSource(Integer.valueOf(max)), digits);
    }

    /** min and max hold a number, or none (ConstantSource.NONE: no limit). */
    public NumberField(String text, Column column, ConstantSource min, Numbers step, ConstantSource max, int digits) {
        super(text, column);
        this.min = min.getValue();
        this.max = max.getValue();
        this.step = step;
        // The width in columns is the larger of digits and the length of max's text, plus 2; for
        // digits 3 and max 65535 that is 7.
        this.editor = new JTextField(Math.max(digits, String.valueOf(this.max).length()) + 2);
        editor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                enter();
            }
        });
        editor.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                enter();
            }
        });
    }

    public JComponent getEditor() {
        return editor;
    }

    public void show(Object value) {
        // Null shows as an empty box; other values are formatted to the step's decimals.
        editor.setText(value == null ? "" : step.format((Number) value));
    }

    /** The text's number, or null where the field refuses it. */
    private NumericValue valueOf(String text) {
        BigDecimal number = step.parse(text);
        // Limits are compared as BigDecimals built from their text, so integer and decimal limits
        // mix; with step 1, min 1 and max 10, "10.5" fails the step, while "11" passes it but
        // exceeds max.
        if (number == null || (min != null && number.compareTo(new BigDecimal(min.toString())) < 0)
            || (max != null && number.compareTo(new BigDecimal(max.toString())) > 0)) {
            return null;
        }
        return new NumericValue(number.doubleValue());
    }

    private String range() {
        // For min 1 and max 10 this gives "1 .. 10"; without a min it gives ".. 10".
        return (min == null ? "" : min + " ") + ".. " + (max == null ? "" : max);
    }

    private void enter() {
        NumericValue value = valueOf(editor.getText());
        if (value == null) {
            refuse(range());
            return;
        }
        commit(value);
    }

    /** As a table's column, the cell is edited in the field's text box; a refused text keeps the cell editing, in an error border. */
    public void install(TableColumn column) {
        super.install(column);
        column.setCellEditor(new DefaultCellEditor(editor) {
            public Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int row, int col) {
                // Clears any earlier refusal and error border before showing the cell's value.
                refuse(null);
                editor.setBorder(BorderFactory.createLineBorder(Color.black));
                show(value);
                return editor;
            }

            public Object getCellEditorValue() {
                // The table receives a NumericValue, not the text, or null for a refused text.
                return valueOf(editor.getText());
            }

            public boolean stopCellEditing() {
                if (valueOf(editor.getText()) == null) {
                    refuse(range());
                    editor.setBorder(BorderFactory.createLineBorder(PortalLookAndFeel.getColor("Error")));
                    // Returning false keeps the cell in editing, so the text can be corrected.
                    return false;
                }
                return super.stopCellEditing();
            }
        });
    }
}
