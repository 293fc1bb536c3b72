/*
 * Maps a row's range base and range span to a single RangeValue and back. Writing stores the
 * value's base and span and reports whether either changed. Reading returns a fixed value for
 * FLX_LNK ports, chosen by whether the queue mode is restricted, and otherwise combines the stored
 * base and span.
 */
package portal.config.ethernet.policer;

import portal.publishers.ConfigRecord;
import portal.publishers.ValueAccessor;

import unnamed.QueueMode;
import unnamed.RangeValue;
import unnamed.Span;

import syviza.definition.Columns;
import syviza.definition.EthernetCePortType;
import syviza.definition.RangeBase;

/** Reads and writes the range value of a row */
final class RangeValueAccessor implements ValueAccessor {

    RangeValueAccessor(PolicerKeys userKeys) {
        
    }
    
    public boolean setValue(ConfigRecord row, Object value) {
        RangeValue range = (RangeValue)value;
        boolean modified = false;
        modified |= row.set(Columns.RANGE_BASE, range.getBase());
        modified |= row.set(Columns.RANGE_SPAN, range.getSpan());
        return modified;
    }

    public Object getValue(ConfigRecord row) {
        // For FLX_LNK ports the stored base and span are ignored on read, although setValue still
        // writes them.
        if (EthernetCePortType.FLX_LNK.equals(
                row.get(PortConfigs.TYPE))) {
            if (((QueueMode)row.get(Columns.QUEUE_MODE)).isRestricted()) {
                return RangeValue.RESTRICTED;
            } 
            return RangeValue.DEFAULT;
        } 
        return RangeValue.of(
            (RangeBase)row.get(Columns.RANGE_BASE),
            (Span)row.get(Columns.RANGE_SPAN));
    }
}
