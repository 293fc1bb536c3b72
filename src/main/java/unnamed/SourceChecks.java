package unnamed;

import portal.publishers.DataSource;
import portal.publishers.Source;

/** Checks over sets of sources. */
public final class SourceChecks {
    private SourceChecks() {
    }

    /** Whether every source that can tell is ready; no sources are all ready. */
    public static boolean allReady(DataSource[] sources) {
        for (int i = 0; sources != null && i < sources.length; i++) {
            if (sources[i] instanceof Source && !((Source) sources[i]).isReady()) {
                return false;
            }
        }
        return true;
    }
}
