package unnamed;

/** Places a component in a numbered column of its panel. */
public final class ColumnConstraint {
    private final int column;

    public ColumnConstraint(int column) {
        this.column = column;
    }

    public int getColumn() {
        return column;
    }
}
