package portal.ui.widgets;

import java.awt.Color;
import java.awt.Component;
import java.text.Format;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

import unnamed.DefaultFormat;
import unnamed.ListenerList;

/**
 * A table cell editor which edits a value as formatted text and writes each
 * edit straight into the table; rejected edits restore the original value
 * and show the text in red.
 */

public final class FormattedCellEditor implements TableCellEditor {

	/**
	 * the presentation format.
	 */

  final Format format;

  /**
   * the editable text field.
   */

  final JTextField textField = new JTextField();

  /**
   * set of listeners to be notified of state changes in this cell editor.
   */

  private final ListenerList listeners = new ListenerList();

	/**
	 * the table which is presented in.
	 */

  JTable table;

  /**
   * the value that is originally there; it is restored if the
   * editing does not succeed in its modifications.
   */

  Object originalValue;

	/**
	 * the row in the table that we are representing.
	 */

	int row;

	/**
	 * the column in the table that we are representing.
	 */

	int column;

  /**
   * the current value of the edit.
   */

  Object value;

  /**
   * the model.
   */

  private TableModel model;

  /**
   * our listener for changes to the table model.
   */
  private TableModelListener modelListener = new ModelChangeListener(this);

  /**
   * initializes this object.
   */

  public FormattedCellEditor() {
    // Without an argument, a DefaultFormat is used.
    this(new DefaultFormat());
  }

  private FormattedCellEditor(final Format format) {
    this.format = format;

    // Every change to the text goes to TextChangeListener.
    this.textField.getDocument().addDocumentListener(new TextChangeListener(this));
	}

  /**
   * This constructor does not chain to the private one, so only the validating listener is
   * registered on the document.
   */
  public FormattedCellEditor(final ValidatingFormat formatterAndValidator) {
    format = formatterAndValidator;

    this.textField.getDocument().addDocumentListener(
		new ValidatingTextListener(this, formatterAndValidator)
    );
	}

  /**
   * Each accepted or rejected edit is written straight into the table at the stored row and
   * column. A cell must therefore have been opened through getTableCellEditorComponent first.
   */
  final void setValue(final Object value, final Color fg) {
    this.value = value;
    this.textField.setForeground(fg);
    this.table.setValueAt(this.value, row, column);
	}

  /**
   * returns the component for this table cell component.
   *
   * @param table the table.
   * @param value the value.
   * @param isSelected whether the cell is selected.
   * @param row the row which holds the cell.
   * @param column the column which holds the cell.
   * @return <code>java.awt.Component</code> representing the
   * cell editor value.
   */

  public final Component getTableCellEditorComponent(final JTable table,
      final Object value,
      final boolean isSelected,
      final int row,
      final int column) {

    this.table = table;

    // The original value is saved for cancelCellEditing and for rejected edits.
    this.originalValue = value;
    this.row = row;
    this.column = column;

    // setText fires document events, so the document listener also sees this initial text.
    this.textField.setText(this.format.format(value));

    final TableModel tm = this.table.getModel();

    // The model listener moves from the previous model to the current one, so only one model is
    // listened to. Removing it first keeps it from being registered twice on the same model.
    if (this.model != null) {
      this.model.removeTableModelListener(this.modelListener);
    }

    this.model = tm;

    this.model.addTableModelListener(this.modelListener);

    return this.textField;
  }

  /**
   * returns the cell value.
   *
   * @return <code>java.lang.Object</code> for the cell value.
   */

  public final Object getCellEditorValue() {
    return value;
  }

  /**
   * cells are always editable.
   *
   * @param object unused.
   * @return <code>true</code>.
   */

  public final boolean isCellEditable(final EventObject object) {
    return true;
  }

  /**
   * cells can always be selected.
   *
   * @param anEvent unused.
   * @return <code>true</code>.
   */

  public final boolean shouldSelectCell(final EventObject anEvent) {
    return true;
  }

  /**
   * ends the edit. signals to listeners there was a change.
   *
   * @return <code>true</code>.
   */

  public final boolean stopCellEditing() {
    // Editing always stops; listeners are told, and true is returned.
    final ChangeEvent evt =
        new ChangeEvent(
            this
    );

    listeners.dispatch(new StopCellEditingNotifier(this, evt));

    return true;
  }

  /**
   * cancels editing; restores the original value and notifies the
   * listeners.
   */

  public final void cancelCellEditing() {
    // The original value is written back through the table, not the model, and is the editor's
    // value again, so the "editing stopped" that follows commits it rather than the cancelled edit.
    table.setValueAt(originalValue, row, column);
    value = originalValue;

    fireEditingStopped();
  }

	/**
	 * notifies the listeners that editing has ended.
	 */

  final void fireEditingStopped() {
    final ChangeEvent evt =
        new ChangeEvent(
            this
    );

    listeners.dispatch(new EditingStoppedNotifier(this, evt));
  }

  /**
   * registers for interest in the CellEditorEvents generated by this
   * CellEditor.
   *
   * @param listener the listener.
   */

  public final void addCellEditorListener(final CellEditorListener listener) {
    // Each new listener is inserted at the front of the list.
    listeners.add(0, listener);
  }

  /**
   * unregisters interest in receiving CellEditorEvents.
   *
   * @param listener the listener.
   */

  public final void removeCellEditorListener(final CellEditorListener listener) {
    listeners.remove(listener);
  }

  /**
   * takes over a valid edited value.
   *
   * @param value the new value.
   */

  void acceptValue(final Object value) {
    // A valid edit is written to the table and shown in black.
    setValue(value, Color.BLACK);
  }

  /**
   * restores the original value after an invalid edit.
   */

  void rejectValue() {
    // A rejected edit writes the original value back, while the field keeps the typed text, shown
    // in red.
    setValue(originalValue, Color.RED);
  }
}
