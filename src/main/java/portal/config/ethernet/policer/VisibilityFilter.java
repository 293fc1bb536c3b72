/*
 * Lets only the DEFAULT range value through as the context key for rows in SIMPLE policer mode.
 * Missing rows, border ports, FLX_LNK ports and rows in any other mode pass every key.
 */
package portal.config.ethernet.policer;

import portal.publishers.RowValues;

import unnamed.FilterContext;
import unnamed.PortSettings;
import unnamed.RangeValue;
import unnamed.RowFilter;

import syviza.definition.EthernetCePortType;
import syviza.definition.PolicerMode;

final class VisibilityFilter implements RowFilter {
    VisibilityFilter(final PolicerKeys userkeys) {}
    public boolean applies(Object o) {
        FilterContext ctx = (FilterContext)o;
        if (ctx.row == null) {
            return true;
        }
        if (((PortSettings)((RowValues)ctx.row).get(
                PortConfigs.PORT)).isBorderPort()) {
            return true;
        }
        if (EthernetCePortType.FLX_LNK.equals(((RowValues)ctx.row).get(
                PortConfigs.TYPE))) {
            return true;
        }
        if (!PolicerMode.SIMPLE.equals(((RowValues)ctx.row).get(
                PolicerKeys.MODE_KEY))) {
            return true;
        }
        // For example, a non-border, non-FLX_LNK row in SIMPLE mode passes for key
        // RangeValue.DEFAULT and fails for every other key.
        return RangeValue.DEFAULT.equals(ctx.key);  
    }
}
