package portal.config.ethernet.policer;

import syviza.definition.ArbiterGroup;

import unnamed.ScheduleData;

/**
 * The modes a port configuration model is made in; an instance is a queue schedule (each queue's
 * arbiter group and limit), kept in the preferences as "code,limit:code,limit".
 */
final class Defaults implements ScheduleData {
    static final Object LIST_MODE = "list";
    static final Object EDIT_MODE = "edit";
    static final String PREF_KEY = "schedule";

    private final ArbiterGroup[] groups;
    private final Integer[] limits;

    Defaults(ArbiterGroup[] groups, Integer[] limits) {
        this.groups = groups;
        this.limits = limits;
    }

    /** The default schedule: one strict-priority queue without a limit. */
    static Defaults create() {
        return new Defaults(new ArbiterGroup[] {ArbiterGroup.STRICT_PRIORITY}, new Integer[] {Integer.valueOf(0)});
    }

    public String toText() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < groups.length; i++) {
            text.append(i == 0 ? "" : ":").append(groups[i].getCode()).append(',').append(limits[i]);
        }
        return text.toString();
    }

    public String toString() {
        return toText();
    }
}
