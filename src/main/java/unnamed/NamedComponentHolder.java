package unnamed;

/**
 * Holds a NamedComponent and writes it to an OutputWriter.
 */
public class NamedComponentHolder {

    NamedComponentHolder(final NamedComponent component) {
        super();
        this.component = component;
    }

    final NamedComponent component;

    /**
     * Writes the held component to the given OutputWriter
     * @param w not null
     */
    public void writeTo(final OutputWriter w) {
        // Writes the label followed by an entry end. Both w and the held component must be
        // non-null.
        w.write(component.label);
        w.endEntry();
    }}
