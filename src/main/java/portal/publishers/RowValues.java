package portal.publishers;

import java.util.Iterator;
import java.util.Map;

/** A set of column values: a row template that a row matches or is set to. */
public class RowValues extends Row {
    public RowValues(Row values) {
        super(values);
    }

    /** The values of a record. */
    public RowValues(ConfigRecord record) {
        super(record instanceof Row ? (Row) record : new Row());
    }

    /** Whether the row holds every value of this template. */
    public boolean matches(RowValues row) {
        for (Iterator i = getValues().entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            Object value = row.get(entry.getKey());
            if (value == null ? entry.getValue() != null : !value.equals(entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    /** Sets this template's values in the record. */
    public void setRow(ConfigRecord record) {
        for (Iterator i = getValues().entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            record.set(entry.getKey(), entry.getValue());
        }
    }
}
