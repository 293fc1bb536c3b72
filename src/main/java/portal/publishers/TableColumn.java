package portal.publishers;

/** A column a table interface adds to the table it extends. */
public class TableColumn extends Column {
    public TableColumn(String name) {
        super(name);
    }
}
