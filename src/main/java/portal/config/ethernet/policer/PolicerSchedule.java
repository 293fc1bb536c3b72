package portal.config.ethernet.policer;

import java.util.Map;

// A policer schedule as its suppliers give it: the port groups by range, the schedule rows, whether it is enabled and locked.
final class PolicerSchedule {
    private final Map groups;
    private final Object rows;
    private final Boolean enabled;
    private final Boolean locked;

    PolicerSchedule(PolicerKeys owner, Map groups, Object rows, Boolean enabled, Boolean locked) {
        this.groups = groups;
        this.rows = rows;
        this.enabled = enabled;
        this.locked = locked;
    }
}
