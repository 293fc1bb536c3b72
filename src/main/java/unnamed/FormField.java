package unnamed;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.Column;

import wmt.common.gui.utilities.PortalLookAndFeel;

// One labelled field of a form, bound to a column of the form's current row; as a ColumnSpec, a table's column.
public abstract class FormField extends ColumnSpec {
    private final JLabel label;
    private FormPanel form;
    private int width;

    protected FormField(String text, Column column) {
        super(text, column, true);
        this.label = new JLabel(text);
    }

    /** The field's width in pixels (0: its own); the flag is kept for layouts that span columns. */
    public FormField setLayoutHint(int width, boolean span) {
        this.width = width;
        return this;
    }

    final int getWidth() {
        return width;
    }

    final JLabel getLabelComponent() {
        return label;
    }

    public final Column getColumn() {
        return (Column) getKey();
    }

    final void setForm(FormPanel form) {
        this.form = form;
    }

    final FormPanel getForm() {
        return form;
    }

    public abstract JComponent getEditor();

    /** Shows the row's value. */
    public abstract void show(Object value);

    public void setEditable(boolean editable) {
        getEditor().setEnabled(editable);
    }

    /** Writes the value into the form's row (and so to the device). */
    protected final void commit(Object value) {
        refuse(null);
        if (form != null) {
            form.write(this, value);
        }
    }

    /** Shows why the entered value was not taken (null: clears it). */
    protected final void refuse(String reason) {
        label.setForeground(reason == null ? Color.black : PortalLookAndFeel.getColor("Error"));
        getEditor().setToolTipText(reason);
        IconDecorations.mark(label, reason != null);
    }
}
