package unnamed;

// The table row a form is showing.
public interface RowContext {
    int getRowIndex();
}
