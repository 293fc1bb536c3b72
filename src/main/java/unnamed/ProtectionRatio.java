package unnamed;

import java.math.BigDecimal;

/** The share of a port's capacity that protection takes, by device code. */
public final class ProtectionRatio extends AttributedEnum {
    public static final ProtectionRatio NONE = new ProtectionRatio("None", 0, "0");
    public static final ProtectionRatio ONE_PLUS_ONE = new ProtectionRatio("1+1", 1, "0.5");

    private final BigDecimal share;

    private ProtectionRatio(String name, int code, String share) {
        super(name, code);
        this.share = new BigDecimal(share);
    }

    public BigDecimal bigDecimalValue() {
        return share;
    }
}
