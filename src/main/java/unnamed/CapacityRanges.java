package unnamed;

import java.math.BigDecimal;
import java.util.Map;

import portal.publishers.ResourceProperty;
import syviza.definition.ModulationType;
import wmt.common.framework.DatachannelRfParams;

/** The default capacity range and the tributary capacity of a channel under a modulation. */
public final class CapacityRanges {
    public static final CapacityRange DEFAULT_RANGE =
        new CapacityRange(BigDecimal.ZERO, new BigDecimal(100));

    private CapacityRanges() {
    }

    /**
     * The channel's capacity under the tributary capacity type that the map gives the modulation
     * (the default modulation when the map has none); null when the channel has no such capacity.
     */
    public static BigDecimal tributaryCapacity(ModulationType modulation, DatachannelRfParams params,
        ResourceProperty tributaryMap, ModulationType defaultModulation) {
        Map map = (Map) tributaryMap.getValue();
        ModulationType type = map == null ? null : (ModulationType) map.get(modulation);
        if (type == null) {
            type = defaultModulation;
        }
        return params == null ? null : params.getCapacity(type);
    }
}
