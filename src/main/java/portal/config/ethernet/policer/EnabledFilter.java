/*
 * Keeps a record only when the PortSettings in its port column report that the port is enabled;
 * the PolicerKeys constructor argument is ignored.
 */
package portal.config.ethernet.policer;

import portal.publishers.ConfigRecord;
import portal.publishers.RecordFilter;

import unnamed.PortSettings;

final class EnabledFilter implements RecordFilter {
    EnabledFilter(PolicerKeys userKeys) {}

    /** Include only ports that are enabled */
    public boolean applies(ConfigRecord row) {
        return ((PortSettings)row.get(PortConfigs.PORT)).isEnabled();
    }
}
