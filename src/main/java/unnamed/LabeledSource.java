package unnamed;

import portal.publishers.ValueSource;

/** A value source with a label, a child of a described node. */
public final class LabeledSource {
    private final String label;
    private final ValueSource source;

    public LabeledSource(String label, ValueSource source) {
        this.label = label;
        this.source = source;
    }

    public String toString() {
        return label + " = " + source.get();
    }
}
