package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import portal.publishers.ConstantSource;
import portal.publishers.Notifier;
import portal.publishers.Row;
import portal.publishers.TableData;
import portal.publishers.TableSource;

// A form over one row of a table at a time: the key field chooses the row, each field shows and writes one column.
public class FormPanel {
    private final Insets gaps;
    private final JPanel content = new JPanel(new GridBagLayout());
    private final JPanel top = new JPanel(new BorderLayout());
    private final JScrollPane component = new JScrollPane(top);
    private final List fields = new ArrayList();
    private final List listeners = new ArrayList();
    private KeyField keyField;
    private TableSource table;
    private List rows = new ArrayList();
    private int selected = -1;

    /** The owner is not used; the style gives the gaps around labels and fields. */
    public FormPanel(Object owner, Insets style) {
        this.gaps = style;
    }

    /** Lays the content out from the top left. */
    public void initialize() {
        top.add(content, BorderLayout.NORTH);
        component.setBorder(null);
    }

    public void addField(FormField field) {
        addField(field, field.getWidth(), ConstantSource.NONE);
    }

    /** Adds a field of the given width; the source may hold a hint shown as the field's tool tip. */
    public void addField(FormField field, int width, ConstantSource hint) {
        int y = fields.size();
        fields.add(field);
        field.setForm(this);
        if (field instanceof KeyField) {
            keyField = (KeyField) field;
        }
        JComponent editor = field.getEditor();
        if (width > 0) {
            editor.setPreferredSize(new Dimension(width, editor.getPreferredSize().height));
        }
        if (hint != null && hint.getValue() != null) {
            editor.setToolTipText(String.valueOf(hint.getValue()));
        }
        content.add(field.getLabelComponent(), new GridBagConstraints(0, y, 1, 1, 0, 0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, gaps, 0, 0));
        content.add(editor, new GridBagConstraints(1, y, 1, 1, 1, 0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, gaps, 0, 0));
    }

    public void addListener(FormListener listener) {
        listeners.add(listener);
    }

    public JComponent getContentPanel() {
        return content;
    }

    public JComponent getComponent() {
        return component;
    }

    /** Shows the table's rows, again each time they change. */
    public void setTable(TableSource table) {
        this.table = table;
        List notifiers = TableData.notifiersOf(table);
        for (int i = 0; i < notifiers.size(); i++) {
            ((Notifier) notifiers.get(i)).addTrigger(new Trigger() {
                public void fire() {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            reload();
                        }
                    });
                }
            });
        }
        reload();
    }

    /** Reads the rows again and shows the chosen one (the first at the start). */
    public void reload() {
        rows = table.getRows();
        if (selected < 0 || selected >= rows.size()) {
            selected = rows.isEmpty() ? -1 : 0;
        }
        if (keyField != null) {
            keyField.showKeys(rows, selected);
        }
        showRow();
    }

    void selectRow(int index) {
        selected = index;
        showRow();
    }

    /** The row the form shows, or null. */
    public Row getRow() {
        return selected < 0 ? null : (Row) rows.get(selected);
    }

    public void setEditable(boolean editable) {
        for (int i = 0; i < fields.size(); i++) {
            ((FormField) fields.get(i)).setEditable(editable);
        }
    }

    /** Writes a field's value into the shown row as the table holds it now, and the rows into the table. */
    void write(FormField field, Object value) {
        List changed = new ArrayList(table.getRows());
        Row row = selected < 0 || selected >= changed.size() ? null : (Row) changed.get(selected);
        if (row == null || value.equals(row.get(field.getColumn()))) {
            return;
        }
        Row edited = new Row(row);
        edited.set(field.getColumn(), value);
        changed.set(selected, edited);
        TableData.setRows(table, changed);
    }

    private void showRow() {
        Row row = getRow();
        for (int i = 0; i < fields.size(); i++) {
            FormField field = (FormField) fields.get(i);
            if (field != keyField) {
                field.show(row == null ? null : row.get(field.getColumn()));
            }
        }
        for (int i = 0; i < listeners.size(); i++) {
            ((FormListener) listeners.get(i)).rowShown(this);
        }
    }
}
