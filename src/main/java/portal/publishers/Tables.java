package portal.publishers;

/** The name some callers use for the columns of a table interface (TableBindings.bind). */
public final class Tables extends TableBindings {
    private Tables() {
    }

    public static Object create(Class table) {
        return bind(table);
    }
}
