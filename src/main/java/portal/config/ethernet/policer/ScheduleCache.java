package portal.config.ethernet.policer;

import java.util.HashMap;
import java.util.Map;

import portal.publishers.ValuePublisher;

import unnamed.PortRef;

/** The schedules known per port key (a sorted map from name to schedule), and the group chosen last. */
final class ScheduleCache extends ValuePublisher {
    PortRef selected;

    ScheduleCache() {
        super(new HashMap());
    }

    public Map get() {
        return (Map) super.getValue();
    }

    public Map getValue() {
        return (Map) super.getValue();
    }

    void select(PortRef group) {
        selected = group;
    }
}
