package unnamed;

import portal.publishers.Combiner;
import portal.publishers.DefinitionBase;

// Columns whose values the user looks up and edits by name.
public final class Lookups {
    private Lookups() {
    }

    public static ColumnSpec create(String label, DefinitionBase key, Combiner settings, Object handler) {
        return new ColumnSpec(label, key, true);
    }
}
