package portal.config.circuits;

import java.math.BigDecimal;

import portal.publishers.Converter;
import wmt.common.framework.CapacityUnit;

/** A circuit size: a count of capacity units. */
public final class CircuitSize {
    private final CapacityUnit unit;
    private final int count;

    public CircuitSize(CapacityUnit unit, int count) {
        this.unit = unit;
        this.count = count;
    }

    public CapacityUnit getUnit() {
        return unit;
    }

    public int getCount() {
        return count;
    }

    /** Converts a count of this size's units (Integer) to Mbit/s (BigDecimal) and back. */
    public Object getConverter() {
        return new Converter() {
            public Object convert(Object value) {
                return unit.getRate().multiply(new BigDecimal(((Number) value).intValue()));
            }

            public Object convertBack(Object value) {
                return Integer.valueOf(((BigDecimal) value).divide(unit.getRate(), 0,
                    BigDecimal.ROUND_DOWN).intValue());
            }
        };
    }

    public String toString() {
        return count + " x " + unit;
    }
}
