package unnamed;

import portal.config.circuits.CircuitDefinition;
import portal.config.circuits.CircuitMode;
import portal.config.circuits.CircuitSizes;
import portal.config.circuits.TrafficMix;
import portal.config.circuits.TrafficType;
import portal.publishers.Evaluator;
import portal.publishers.ValueSource;
import wmt.common.framework.CapacityUnit;
import wmt.common.framework.ProvisioningType;

/**
 * Evaluates to a default ethernet circuit definition.
 */
final class DefaultEthernetCircuitFunction
        implements Evaluator {

    /** A reference to a source of type-specific limits and sizes */
    private ValueSource circuitSource;

    /**
     * Get a default circuit based on the circuitSizeSource and a
     * preset capacity type
     */
    public final Object evaluate( final ValueSource[] args ) {
        // Only the capacity unit comes from the source, taken from its ethernet size. The
        // provisioning type, profile, mode and ethernetAndTdm traffic mix are fixed.
        final CapacityUnit capacityUnits =
                ((CircuitSizes) this.circuitSource.get())
                    .getSize(TrafficType.ethernet).getUnit();
        return new CircuitDefinition(ProvisioningType.DEFAULT,
                CircuitProfile.DEFAULT,
                CircuitMode.DEFAULT,
                TrafficMix.ethernetAndTdm,
                capacityUnits);
    }

    /**
     * Construct with a reference to a source of circuit size limits and
     * such.
     */
    DefaultEthernetCircuitFunction( final CircuitEditor parent,
                                    final ValueSource circuitSizeSource ) {
        // parent is not kept. circuitSizeSource must hold CircuitSizes when evaluated.
        this.circuitSource = circuitSizeSource;
    }
}
