/*
 * Identifies an alarm row by its owning table, its sequence number, its event and seven time
 * fields; all of them must match for two keys to be equal.
 */
package unnamed;

import java.util.Arrays;

import wmt.common.framework.EventOID;

// What makes an alarm row the same as another: its sequence, event and time to the second.
final class RowKey {
    /**
     * Compared by identity, so keys from different tables never match; hashCode leaves it out,
     * which equals still allows.
     */
    private final AlarmTable owner;
    private final int sequence;
    private final EventOID event;
    private final int[] time;

    RowKey(AlarmTable owner, int sequence, EventOID event, int year, int month, int day, int hour, int minute,
            int second, int zoneOffset) {
        this.owner = owner;
        this.sequence = sequence;
        this.event = event;
        // Kept as one array, so Arrays.equals and Arrays.hashCode cover all seven fields, zone
        // offset included.
        this.time = new int[] {year, month, day, hour, minute, second, zoneOffset};
    }

    public boolean equals(Object o) {
        if (!(o instanceof RowKey)) {
            return false;
        }
        RowKey other = (RowKey) o;
        // The event must not be null, because both equals and hashCode call methods on it.
        return owner == other.owner && sequence == other.sequence && event.equals(other.event)
                && Arrays.equals(time, other.time);
    }

    public int hashCode() {
        return sequence * 31 + event.hashCode() * 17 + Arrays.hashCode(time);
    }
}
