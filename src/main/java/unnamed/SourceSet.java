package unnamed;

import java.util.Collection;

// The alarm units (sources) a view shows alarms of.
public final class SourceSet {
    private final Collection sources;

    public SourceSet(Collection sources) {
        this.sources = sources;
    }

    public Collection getSources() {
        return sources;
    }
}
