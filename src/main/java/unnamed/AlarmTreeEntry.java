package unnamed;

import wmt.common.framework.Alarm;
import wmt.common.framework.AlarmAction;
import wmt.common.framework.EventOID;

// A node of the alarm tree: an alarm with its flag bytes (as first seen and now), whether it is a
// leaf, and its acknowledgement (null when none).
public final class AlarmTreeEntry {
    private final Alarm alarm;
    private final int entryFlags;
    private final int flags;
    private final boolean leaf;
    private final Acknowledgement acknowledgement;

    public AlarmTreeEntry(Alarm alarm, int entryFlags, int flags, boolean leaf, Acknowledgement acknowledgement) {
        this.alarm = alarm;
        this.entryFlags = entryFlags;
        this.flags = flags;
        this.leaf = leaf;
        this.acknowledgement = acknowledgement;
    }

    /** Whether the device reports the alarm raised now (bit 0 of its flag byte). */
    public boolean isRaised() {
        return (flags & 1) != 0;
    }

    /** Whether its flags changed since the tree was first built. */
    public boolean isChanged() {
        return flags != entryFlags;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public Acknowledgement getAcknowledgement() {
        return acknowledgement;
    }

    /** The alarm as raised on the device: this entry, keyed by its event. */
    public AlarmTreeEntry getAlarmInstance() {
        return this;
    }

    public EventOID getTableKey() {
        return alarm.getEventId();
    }

    public AlarmAction getLevel() {
        return alarm.getAction();
    }

    public String getName() {
        return alarm.getMessage();
    }

    public String toString() {
        return getName() + " (" + getLevel() + (isRaised() ? ", raised" : "") + ")";
    }
}
