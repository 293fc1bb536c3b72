package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Helpers for table headers. */
public final class Headers {
    private Headers() {
    }

    /** A copy of the header, or null for none. */
    public static List copy(List header) {
        return header == null ? null : new ArrayList(header);
    }
}
