package portal.publishers;

/** Collects the values of a row template. */
public class RowValuesBuilder extends Row {
    public RowValuesBuilder() {
    }

    public void put(Object column, Object value) {
        set(column, value);
    }
}
