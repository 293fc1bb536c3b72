package portal.config.ethernet.policer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

import unnamed.ColumnSpec;
import unnamed.RowContext;

/** A table column whose cell editor opens a popup holding a configuration section for the row. */
public class CellEditorPopup {
    private final String tableName;
    private final Object key;
    private final ConfigSection section;
    private final JTable table;
    final JPopupMenu popup = new JPopupMenu();

    public CellEditorPopup(String tableName, Object key, Object model, Object helper, Object prefix,
            ConfigSection section, JTable table) {
        this.tableName = tableName;
        this.key = key;
        this.section = section;
        this.table = table;
        popup.add(section.getPanel());
    }

    /** The editor column: a cell with a value opens the section on its row. */
    public ColumnSpec getColumn() {
        return new ColumnSpec("", key, true) {
            public void install(TableColumn column) {
                super.install(column);
                column.setCellEditor(new Editor());
            }
        };
    }

    /** The button a cell shows while edited; a click shows the popup below it. */
    final class Editor extends AbstractCellEditor implements TableCellEditor {
        private Object value;

        public java.awt.Component getTableCellEditorComponent(JTable t, Object value, boolean selected, final int row,
                int column) {
            this.value = value;
            final JButton button = new JButton(String.valueOf(value));
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    section.refresh(null, new RowContext() {
                        public int getRowIndex() {
                            return row;
                        }
                    });
                    popup.addPopupMenuListener(new PopupMenuListener() {
                        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                        }

                        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                            popup.removePopupMenuListener(this);
                            stopCellEditing();
                        }

                        public void popupMenuCanceled(PopupMenuEvent e) {
                        }
                    });
                    popup.show(button, 0, button.getHeight());
                }
            });
            return button;
        }

        public Object getCellEditorValue() {
            return value;
        }
    }
}
