package portal.publishers;

/** A row being filled column by column before it is copied into a table. */
public class RowBuilder extends Row {
    public void put(Object column, Object value) {
        set(column, value);
    }
}
