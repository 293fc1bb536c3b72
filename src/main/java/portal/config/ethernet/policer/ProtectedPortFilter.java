/*
 * Decides from a FilterContext whether a column is shown for a row, and a missing row shows
 * everything. The rules are checked in order. The extended setting is hidden on extended FLX_LNK
 * ports, and protected rows show only a fixed list of columns. After that, the group, simple-mode,
 * extended-setting and extended-option columns depend on the port or its mode. Finally, default
 * ports hide the priority column, while every other column passes.
 */
package portal.config.ethernet.policer;

import java.util.Arrays;

import portal.publishers.ConfigRecord;
import portal.publishers.DefinitionBase;

import unnamed.FilterContext;
import unnamed.PortSettings;
import unnamed.RowFilter;

import syviza.definition.Columns;
import syviza.definition.EthernetCePortType;
import syviza.definition.PolicerMode;

final class ProtectedPortFilter implements RowFilter {
    ProtectedPortFilter(PolicerKeys userKeys){}
    public boolean applies(Object item) {        
        FilterContext ctx = (FilterContext)item;
        ConfigRecord row = (ConfigRecord)ctx.row;
        DefinitionBase column = (DefinitionBase)ctx.key;
        // Returning here comes before the port is read from the row, so a context without a row
        // never touches PortSettings.
        if (row == null) {
            return true;
        }
        PortSettings key = (PortSettings)row.get(PortConfigs.PORT);
        
        if(row != null) {
            // Only extended ports of type FLX_LNK lose the extended setting here; for other ports
            // the later checks decide.
            if (key.isExtended() && column.equals(Columns.EXTENDED_SETTING) 
                && EthernetCePortType.FLX_LNK.equals(row.get(PortConfigs.TYPE))) {
                return false; 
            }
            // protected ports show only a fixed set of columns
            if((Boolean)row.get(PortConfigs.portConfigTable.isProtectedPort())) {                
                // For a protected row the decision ends here, and only these seven columns are
                // shown, so GROUP_SETTING, for example, is hidden.
                return Arrays.asList(new DefinitionBase[] { 
                        PortConfigs.PORT, Columns.QUEUE_MODE, PortConfigs.TYPE, 
                        PolicerKeys.ROW_KEY, Columns.EXTENDED_OPTION, Columns.EXTENDED_SETTING , PolicerKeys.PRIORITY_KEY
                      }).contains(column);
            }
        }
        
        // the group column is shown for default ports only
        if (Columns.GROUP_SETTING.equals(column)) {
            return !key.isNonDefault();
        }
        
        // The simple-mode column is shown only when the row's mode is SIMPLE.
        if (Columns.SIMPLE_MODE_SETTING.equals(column)) {
            PolicerMode mode = (PolicerMode)row.get(PolicerKeys.MODE_KEY);
            return (mode == PolicerMode.SIMPLE);
        }
        
        // For unprotected rows, the extended setting follows isExtended alone.
        if (Columns.EXTENDED_SETTING.equals(column)) {
            return key.isExtended(); 
        } 

        // the extended option is shown for extended ports only
        if (Columns.EXTENDED_OPTION.equals(column) && !key.isExtended()) {
            return false;
        }
        // Both branches for non-default ports return true, so for them only the column checks
        // above can hide anything.
        if (key.isNonDefault()) {
            if (!EthernetCePortType.FLX_LNK.equals(row.get(PortConfigs.TYPE))) {
                return true;
            }
        } else {
            return !PolicerKeys.PRIORITY_KEY.equals(column);
        }
        return true;
    }
}
