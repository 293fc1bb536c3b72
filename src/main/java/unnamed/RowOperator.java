/*
 * Wraps a DataTable as a reversible operation. operate captures its rows into a TableState, adding
 * a copied header when the table can grow, and inverse writes such a state back through applyRows.
 * The static helpers wrap a table or a value in a MappedValue.
 */
package unnamed;

import java.util.Iterator;

import portal.publishers.DataTable;
import portal.publishers.TableRow;
import portal.publishers.TableState;
import portal.publishers.ValueSource;

public class RowOperator implements portal.publishers.Operation
{
	public RowOperator()
	{
	}

	public static ValueSource wrapValue(ValueSource value)
	{
		return new portal.publishers.MappedValue(new ValueTracker(value), value);
	}
	
	public RowOperator(DataTable operand)
    {
        this.operand = operand;
    }

    public portal.publishers.Operand[] getOperands()
    {
        return (new portal.publishers.Operand[] {
            operand
        });
    }

    // Writes the rows back into the operand, appending the ones beyond its current size when it can grow
    public void applyRows(TableState pendingChanges)
    {
        // Rows are matched by position. With 3 table rows and 5 saved rows, rows 0 to 2 are
        // overwritten, and rows 3 and 4 are appended if the table is growable or dropped if not.
        // Table rows past the saved count are left as they are.
        int i = 0;
        Iterator rows = pendingChanges.getRows().iterator();
        do
        {
            if(!rows.hasNext())
                break;
            TableRow row = (TableRow)rows.next();
            if(i < operand.getRowCount())
                row.setRow(operand, i);
            else
            if(operand instanceof portal.publishers.GrowableTable)
                ((portal.publishers.GrowableTable)operand).addRow(row);
            i++;
        } while(true);
    }

    public TableState operate()
    {
        if(operand instanceof portal.publishers.GrowableTable)
            return new TableState(Headers.copy(((portal.publishers.GrowableTable)operand).getHeader()), TableRow.getRows(operand));
        else
            return new TableState(null, TableRow.getRows(operand));
    }

    public void inverse(Object target)
    {
        applyRows((TableState)target);
    }
    
    public static ValueSource wrapRows(DataTable rows)
    {
    	return new portal.publishers.MappedValue(new RowOperator(rows));
    }

    private DataTable operand;
}
