package unnamed;

/** A test whether a cell applies to its row, over a FilterContext. */
public interface RowFilter extends Predicate {
}
