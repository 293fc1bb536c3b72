package portal.publishers;

/** Something an operation works on: a value or a table. */
public interface Operand {
}
