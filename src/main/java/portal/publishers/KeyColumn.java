package portal.publishers;

/**
 * A column that is part of a row's key. A binding over a table hands out its own copy bound to
 * the table's rows (getValue(row)); the copy equals the shared column, so rows keyed by either
 * are found by both.
 */
public class KeyColumn extends Column {
    private final KeyColumn shared;
    private final Object rows;

    public KeyColumn(String name) {
        this(name, null, null);
    }

    private KeyColumn(String name, KeyColumn shared, Object rows) {
        super(name);
        this.shared = shared;
        this.rows = rows;
    }

    /** This column bound to the rows of a table. */
    public KeyColumn bindTo(Object table) {
        return new KeyColumn(getName(), root(), table);
    }

    /** The value of this column in a row of the bound table. */
    public Object getValue(int row) {
        return ((Row) TableData.rowsOf(rows).get(row)).get(this);
    }

    public Object get(int row) {
        return getValue(row);
    }

    private KeyColumn root() {
        return shared != null ? shared : this;
    }

    public boolean equals(Object other) {
        return other instanceof KeyColumn && ((KeyColumn) other).root() == root();
    }

    public int hashCode() {
        return System.identityHashCode(root());
    }
}
