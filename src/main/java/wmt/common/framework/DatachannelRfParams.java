package wmt.common.framework;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/** The RF parameters of a data channel: its tributary capacity in Mbit/s under each modulation. */
public final class DatachannelRfParams {
    private final Map capacities = new HashMap();

    public void setCapacity(Object modulation, BigDecimal capacity) {
        capacities.put(modulation, capacity);
    }

    /** The capacity under a modulation, or null when the channel has none for it. */
    public BigDecimal getCapacity(Object modulation) {
        return (BigDecimal) capacities.get(modulation);
    }
}
