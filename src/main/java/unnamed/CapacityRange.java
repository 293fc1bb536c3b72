package unnamed;

import java.math.BigDecimal;

/** A capacity range in Mbit/s, min to max. */
public final class CapacityRange {
    private final BigDecimal min;
    private final BigDecimal max;

    public CapacityRange(BigDecimal min, BigDecimal max) {
        this.min = min;
        this.max = max;
    }

    public BigDecimal getMin() {
        return min;
    }

    public BigDecimal getMax() {
        return max;
    }

    /** The range less a share (0 to 1) of its top, never below its minimum. */
    public CapacityRange subtract(BigDecimal share) {
        return new CapacityRange(min, min.max(max.subtract(max.multiply(share))));
    }

    /** The range whose top is no higher than value, never below its minimum. */
    public CapacityRange narrow(BigDecimal value) {
        return new CapacityRange(min, min.max(max.min(value)));
    }

    public boolean equals(Object o) {
        return o instanceof CapacityRange && ((CapacityRange) o).min.compareTo(min) == 0
            && ((CapacityRange) o).max.compareTo(max) == 0;
    }

    public int hashCode() {
        return min.intValue() * 31 + max.intValue();
    }

    public String toString() {
        return "[" + min + "," + max + "]";
    }
}
