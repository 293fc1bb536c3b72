package unnamed;

import wmt.common.framework.CapacityUnit;

/** The transmission standards a circuit follows, by their device code, with the unit of each. */
public final class TransmissionStandard extends AttributedEnum {
    public static final TransmissionStandard ETSI = new TransmissionStandard("ETSI", 0, CapacityUnit.E1);
    public static final TransmissionStandard ANSI = new TransmissionStandard("ANSI", 1, CapacityUnit.T1);

    private final CapacityUnit unit;

    private TransmissionStandard(String name, int code, CapacityUnit unit) {
        super(name, code);
        this.unit = unit;
    }

    public CapacityUnit getCapacityUnit() {
        return unit;
    }
}
