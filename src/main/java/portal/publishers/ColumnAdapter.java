package portal.publishers;

/** A column of an aliased table computed from a row's other values, and written back into them. */
public interface ColumnAdapter {
    Object read(Row source);

    /** Writes the value into the row's own columns; false when the row did not take it. */
    boolean write(Row source, Object value);
}
