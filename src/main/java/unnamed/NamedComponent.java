package unnamed;

/** A component known by its label, written out as one entry. */
public class NamedComponent {
    final String label;

    public NamedComponent(String label) {
        this.label = label;
    }

    public void writeTo(OutputWriter writer) {
        new NamedComponentHolder(this).writeTo(writer);
    }
}
