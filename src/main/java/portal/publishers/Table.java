package portal.publishers;

/** A table whose rows are read by index. */
public interface Table extends Operand, Dependency {
    int getRowCount();

    Row getRow(int index);

    /** Whether the rows could be had (a device table whose last read failed is not). */
    boolean isAvailable();

    Object getValueAt(int row, Object column);
}
