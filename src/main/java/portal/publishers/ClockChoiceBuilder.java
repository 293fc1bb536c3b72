package portal.publishers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import syviza.definition.ClockSource;

/** Builds a set of clock choices; with() gives a new builder holding one more choice. */
public final class ClockChoiceBuilder {
    private final List choices;

    public ClockChoiceBuilder(ClockSource first) {
        this(Collections.EMPTY_LIST, first);
    }

    private ClockChoiceBuilder(List before, ClockSource next) {
        choices = new ArrayList(before);
        choices.add(next);
    }

    public ClockChoiceBuilder with(ClockSource choice) {
        return new ClockChoiceBuilder(choices, choice);
    }

    /** The choices in the order they were added. */
    public List build() {
        return Collections.unmodifiableList(new ArrayList(choices));
    }
}
