package portal.config.ethernet.policer;

import java.util.Iterator;
import java.util.List;

import portal.publishers.Column;

/** The capacity the circuits hold against the total they share: once it is used up, a circuit holding none is limited. */
final class CapacityLimits {
    private final double used;
    private final int total;

    CapacityLimits(List slots, int total, Column column) {
        double sum = 0;
        for (Iterator i = slots.iterator(); i.hasNext();) {
            Object value = i.next();
            if (value instanceof Number) {
                sum += ((Number) value).doubleValue();
            }
        }
        this.used = sum;
        this.total = total;
    }

    /** With null: whether the total is used up; with a row's key: whether that row can get no capacity. */
    boolean isLimited(RowKey key) {
        if (used < total) {
            return false;
        }
        return key == null || !(key.value instanceof Number) || ((Number) key.value).doubleValue() <= 0;
    }
}
