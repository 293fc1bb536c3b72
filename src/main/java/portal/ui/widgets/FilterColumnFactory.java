package portal.ui.widgets;

/** Makes a new filter column each time it is asked. */
public interface FilterColumnFactory {
    FilterColumn create();
}
