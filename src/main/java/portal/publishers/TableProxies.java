package portal.publishers;

/** The name some callers use for binding a table interface over its rows (TableBindings.bind). */
public final class TableProxies extends TableBindings {
    private TableProxies() {
    }

    public static Object create(Class table, Object rows) {
        return bind(rows, table);
    }
}
