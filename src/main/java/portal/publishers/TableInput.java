package portal.publishers;

/** An input a computed table is built from: a value or a table. */
public interface TableInput {
}
