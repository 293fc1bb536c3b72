package portal.publishers;

/** A source of table data that selects the columns asked for. */
public interface DataSource {
    Dependency select(DefinitionBase[] columns);
}
