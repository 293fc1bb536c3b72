package portal.publishers;

/** A computed table: a table source whose rows are written as a whole. */
public interface RowTable extends TableSource, EditableTable, TableInput, Notifier, DataSource {
}
