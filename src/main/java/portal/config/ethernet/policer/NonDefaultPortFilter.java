/*
 * Keeps a record only when both conditions hold: its PortSettings report a non-default port, and
 * the row's type value is not the NOT_AVAILABLE constant.
 */
package portal.config.ethernet.policer;

import portal.publishers.ConfigRecord;
import portal.publishers.RecordFilter;

import unnamed.PortSettings;

import syviza.definition.EthernetCePortType;

final class NonDefaultPortFilter implements RecordFilter {
    /** Include only non-default ports whose port type is available */
    public boolean applies(ConfigRecord row) {
        return ((PortSettings)row.get(PortConfigs.PORT)).isNonDefault()
            && row.get(PortConfigs.TYPE) != EthernetCePortType.NOT_AVAILABLE;
    }
}
