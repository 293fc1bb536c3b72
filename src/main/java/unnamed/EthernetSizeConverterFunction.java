package unnamed;

import portal.config.circuits.CircuitSize;
import portal.config.circuits.CircuitSizes;
import portal.config.circuits.TrafficType;
import portal.publishers.Evaluator;
import portal.publishers.ValueSource;
import wmt.common.framework.CapacityUnit;

final class EthernetSizeConverterFunction
        implements Evaluator {

    /** A reference to a source of type-specific limits and sizes */
    private ValueSource circuitSource;

    /**
     * Get the converter of the current ethernet size when its unit matches
     * the unit of the selected type; otherwise get that unit.
     */
    public final Object evaluate(final ValueSource[] args) {
        // The result has one of two types. It is the size converter when the ethernet size already
        // uses the standard's unit, otherwise the CapacityUnit itself, so callers must check which
        // they got.
        final CapacityUnit capacityUnits = ((TransmissionStandard) this.typeSource.get()).getCapacityUnit();
        final CircuitSize currentSize =
            ((CircuitSizes) this.circuitSource.get()).getSize(TrafficType.ethernet);
        Object result = capacityUnits;
        if (  currentSize.getUnit() == capacityUnits ) {
            result = currentSize.getConverter();
        }
        return result;
    }

    /**
     * Create a converter source from the specified configuration.
     */
    EthernetSizeConverterFunction(final CircuitEditor parent, final ValueSource typeSource, final ValueSource circuitSource) {
        // parent is not kept.
        this.typeSource = typeSource;
        this.circuitSource = circuitSource;
    }

    /** A reference to a source of the transportType modes */
    private ValueSource typeSource;
}
