package portal.config.ethernet.policer;

import portal.publishers.DefinitionBase;

// A labelled count of a column's values, from min to max.
final class NamedCounter {
    final String label;
    final DefinitionBase column;
    final int min;
    final int max;

    NamedCounter(String label, DefinitionBase column, int min, int max) {
        this.label = label;
        this.column = column;
        this.min = min;
        this.max = max;
    }
}
