package portal.publishers;

/** The value of one cell of a table source: read from the row, written back through the source. */
public class FieldPublisher extends ValuePublisher {
    private final TableSource table;
    private final int row;
    private final Object column;

    public FieldPublisher(TableSource table, int row, Object column) {
        super(table.getValueAt(row, column));
        this.table = table;
        this.row = row;
        this.column = column;
    }

    /** The cell of a row publisher's first row, followed as it changes. */
    public FieldPublisher(final RowPublisher rows, final Object column) {
        this.table = null;
        this.row = 0;
        this.column = column;
        unnamed.Trigger follow = new unnamed.Trigger() {
            public void fire() {
                if (rows.getRowCount() > 0) {
                    publish(rows.getValueAt(0, column));
                }
            }
        };
        rows.addTrigger(follow);
        follow.fire();
    }

    public void setValue(Object value) {
        table.setValueAt(row, column, value);
        publish(value);
    }
}
