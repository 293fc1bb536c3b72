package unnamed;

/** A cell a RowFilter decides on: its row (null for the header) and its column key. */
public class FilterContext {
    public final Object row;
    public final Object key;

    public FilterContext(Object row, Object key) {
        this.row = row;
        this.key = key;
    }
}
