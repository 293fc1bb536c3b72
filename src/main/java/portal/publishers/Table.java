package portal.publishers;

/** A table whose rows are read by index. */
public interface Table extends Operand, Dependency {
    int getRowCount();

    Row getRow(int index);
}
