/*
 * Filters columns through a FilterContext. The priority column is hidden for border ports,
 * protected ports and ports of type FLX_LNK. Every other column passes, and so does the priority
 * column when the context has no row.
 */
package portal.config.ethernet.policer;

import portal.publishers.ConfigRecord;

import unnamed.FilterContext;
import unnamed.PortSettings;
import unnamed.RowFilter;

import syviza.definition.EthernetCePortType;

final class ManagedPortFilter implements RowFilter {
    
    ManagedPortFilter(PolicerKeys userKeys){}
    
    public boolean applies(Object item) {
        FilterContext ctx = (FilterContext)item;
        ConfigRecord row = (ConfigRecord)ctx.row;
        // Only the priority key can be rejected; keys are compared with equals, so any other key
        // object returns true.
        if (PolicerKeys.PRIORITY_KEY.equals(ctx.key)) {
            if (row != null) {
                PortSettings key = (PortSettings)row.get(PortConfigs.PORT);                 
                if (key.isBorderPort() || (Boolean)row.get(PortConfigs.PROTECTED)) {
                    return false;
                }
                if (EthernetCePortType.FLX_LNK.equals(row.get(PortConfigs.TYPE))) {
                    return false;
                }
            }
        }
        return true;
    }
}
