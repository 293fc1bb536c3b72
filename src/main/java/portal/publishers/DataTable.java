package portal.publishers;

/** A table whose rows can be written. */
public interface DataTable extends Table {
    void setRow(int index, Row row);
}
