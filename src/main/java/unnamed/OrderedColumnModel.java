/*
 * Mirrors each add, remove and move of DefaultTableColumnModel in a private Vector, so the record
 * matches the model's order. Each override updates the Vector first and then calls the superclass.
 */
package unnamed;

import java.util.Vector;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/**
 * A DefaultTableColumnModel which keeps its own record of the column order.
 */
public final class OrderedColumnModel extends DefaultTableColumnModel {

	private Vector columns = new Vector();

	OrderedColumnModel() {
	}

	public void addColumn(final TableColumn column) {
		columns.addElement(column);
		super.addColumn(column);
	}

	public void removeColumn(final TableColumn column) {
		int columnIndex;
		// A column missing from the record is still handed to the superclass for removal.
		if ((columnIndex = columns.indexOf(column)) != -1) {
			columns.removeElementAt(columnIndex);
		}

		super.removeColumn(column);
	}

	public void moveColumn(final int oldLocation, final int newLocation) {
		// Out-of-range locations throw before either list changes.
		if ((oldLocation >= 0) && (oldLocation < getColumnCount())
				&& (newLocation >= 0) && (newLocation < getColumnCount())) 
		{
			TableColumn columnToMove = tableColumns.get(oldLocation);
			TableColumn columnSwap = tableColumns.get(newLocation);
			
			int oldIndex = columns.indexOf(columnToMove);
			int newIndex = columns.indexOf(columnSwap);
			
			// Moving location 0 to 2 in A,B,C removes A and inserts it at C's record index 2. This
			// gives B,C,A, the same order the superclass produces. Equal locations leave the
			// record alone.
			if (oldLocation != newLocation) {
				columns.removeElementAt(oldIndex);
				columns.insertElementAt(columnToMove, newIndex);
			}

			super.moveColumn(oldLocation, newLocation);
		} else {
			throw new IllegalArgumentException("moveColumn() - Index out of range");
		}
	}
}
