package portal.config.ethernet.policer;

import portal.publishers.ConfigRecord;
import portal.publishers.RecordFilter;

import unnamed.PortSettings;

import syviza.definition.EthernetCePortType;

/**
 * Same as NonDefaultPortFilter but tests the mask; a missing type also passes.
 */
final class NonDefaultMaskFilter implements RecordFilter {
    /** Include only ports with a non-default mask whose port type is available */
    public boolean applies(ConfigRecord row) {
        return ((PortSettings)row.get(PortConfigs.PORT)).hasNonDefaultMask()
            && row.get(PortConfigs.TYPE) != EthernetCePortType.NOT_AVAILABLE;
    }
}
