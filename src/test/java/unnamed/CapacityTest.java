package unnamed;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import portal.publishers.ResourceProperty;
import syviza.definition.ModulationType;
import wmt.common.framework.DatachannelRfParams;

public class CapacityTest {
    private static ResourceProperty of(final Object value) {
        return new ResourceProperty() {
            public Object getValue() {
                return value;
            }
        };
    }

    private static CapacityRange range(int min, int max) {
        return new CapacityRange(new BigDecimal(min), new BigDecimal(max));
    }

    /** Exact port, then generic capacity, then no capacity, then the default; less the protection share. */
    @Test
    public void lookupOrderLessProtection() {
        Map ranges = new HashMap();
        PortType port = new PortType("E1", "2", true);
        ranges.put(port.getInstanceWithoutCapacity().makeUnknown(), range(0, 40));
        CapacityLookupFunction lookup = new CapacityLookupFunction(of(ranges), of(port), of(ProtectionRatio.ONE_PLUS_ONE));
        assertEquals(range(0, 20), lookup.evaluate(null));
        ranges.put(port.getInstanceWithGenericCapacity().makeUnknown(), range(0, 60));
        assertEquals(range(0, 30), lookup.evaluate(null));
        ranges.put(port.makeUnknown(), range(0, 80));
        assertEquals(range(0, 40), lookup.evaluate(null));
        assertEquals(CapacityRanges.DEFAULT_RANGE, new CapacityLookupFunction(of(new HashMap()), of(port),
            of(ProtectionRatio.NONE)).evaluate(null));
    }

    /** ADAPTIVE_2 spans the tributary capacities over the modulations; others keep the fallback. */
    @Test
    public void adaptiveChannelRange() {
        DatachannelRfParams params = new DatachannelRfParams();
        params.setCapacity(ModulationType.QPSK, new BigDecimal(10));
        params.setCapacity(ModulationType.QAM_16, new BigDecimal(40));
        Map tributaries = new HashMap();
        tributaries.put(ModulationType.QAM_64, ModulationType.QAM_16);
        ResourceProperty modulations = of(Arrays.asList(new ModulationType[] {ModulationType.QPSK, ModulationType.QAM_64}));
        CapacityRangeFunction min = new CapacityRangeFunction(of(ModulationType.ADAPTIVE_2), modulations, of(params),
            of(tributaries), of(ModulationType.QPSK), true, of(range(2, 100)));
        CapacityRangeFunction max = new CapacityRangeFunction(of(ModulationType.ADAPTIVE_2), modulations, of(params),
            of(tributaries), of(ModulationType.QPSK), false, of(range(2, 100)));
        assertEquals(range(2, 10), min.evaluate(null));
        assertEquals(range(2, 40), max.evaluate(null));
        assertEquals(range(2, 100), new CapacityRangeFunction(of(ModulationType.QPSK), modulations, of(params),
            of(tributaries), of(ModulationType.QPSK), true, of(range(2, 100))).evaluate(null));
    }

    /** Combined ranges take the smaller of each bound. */
    @Test
    public void combinedRanges() {
        assertEquals(range(2, 30), new RangeIntersectionFunction(of(range(2, 50)), of(range(5, 30))).evaluate(null));
    }
}
