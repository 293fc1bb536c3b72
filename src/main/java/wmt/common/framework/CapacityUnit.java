package wmt.common.framework;

import java.math.BigDecimal;

/** A unit of circuit capacity and its rate in Mbit/s: E1 for ETSI, T1 (DS1) for ANSI. */
public final class CapacityUnit extends unnamed.AttributedEnum {
    public static final CapacityUnit E1 = new CapacityUnit("E1", 0, "2.048");
    public static final CapacityUnit T1 = new CapacityUnit("T1", 1, "1.544");

    private final BigDecimal rate;

    private CapacityUnit(String name, int code, String rate) {
        super(name, code);
        this.rate = new BigDecimal(rate);
    }

    /** Mbit/s of one unit. */
    public BigDecimal getRate() {
        return rate;
    }
}
