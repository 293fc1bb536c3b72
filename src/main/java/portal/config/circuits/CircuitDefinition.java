/*
 * Immutable value holding the five choices that define a new circuit. Only the traffic mix and the
 * capacity unit can be read back, and toString joins all five with commas in constructor order.
 */
package portal.config.circuits;

import unnamed.CircuitProfile;
import wmt.common.framework.CapacityUnit;
import wmt.common.framework.ProvisioningType;

/** What defines a new circuit: provisioning, profile, mode, traffic mix and capacity unit. */
public final class CircuitDefinition {
    private final ProvisioningType provisioning;
    private final CircuitProfile profile;
    private final CircuitMode mode;
    private final TrafficMix mix;
    private final CapacityUnit unit;

    public CircuitDefinition(ProvisioningType provisioning, CircuitProfile profile, CircuitMode mode,
        TrafficMix mix, CapacityUnit unit) {
        this.provisioning = provisioning;
        this.profile = profile;
        this.mode = mode;
        this.mix = mix;
        this.unit = unit;
    }

    public TrafficMix getTrafficMix() {
        return mix;
    }

    public CapacityUnit getUnit() {
        return unit;
    }

    /**
     * String concatenation prints any null part as "null", so a missing profile still yields five
     * comma-separated fields.
     */
    public String toString() {
        return provisioning + ", " + profile + ", " + mode + ", " + mix + ", " + unit;
    }
}
