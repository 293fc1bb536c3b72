/*
 * Reads and writes the policer mode column of a row. Writing SIMPLE also resets the range span to
 * FULL and the range base to DEFAULT. Writing any mode on a border port pushes a boxed flag into
 * the mode source given at construction, true exactly when the new mode is SIMPLE.
 */
package portal.config.ethernet.policer;

import portal.publishers.ConfigRecord;
import portal.publishers.ValueAccessor;
import portal.publishers.ValueSource;

import unnamed.DateRangeFormatter;
import unnamed.PortSettings;
import unnamed.Span;

import syviza.definition.Columns;
import syviza.definition.PolicerMode;
import syviza.definition.RangeBase;

final class ModeValueHandler implements ValueAccessor {

    private ValueSource modeSetter;
    
    ModeValueHandler(PolicerKeys userKeys, ValueSource modeSetter) {
        this.modeSetter = modeSetter;
    }
    public boolean setValue(ConfigRecord row, Object value) {
        PolicerMode mode = (PolicerMode)value;
        // The boolean results of each row.set are OR-ed into the return value, so a change
        // reported by only the range columns still counts as modified.
        boolean modified = row.set(Columns.POLICER_MODE, mode);
        if (PolicerMode.SIMPLE.equals(mode)) {
            boolean isModified = false;
            isModified |= row.set(Columns.RANGE_SPAN, Span.FULL);
            modified |= isModified;
            modified |= row.set(Columns.RANGE_BASE, RangeBase.DEFAULT);
            modified |= isModified;
        }
        // The mode source is touched only for border ports; for other ports the mode is stored in
        // the row alone.
        if (((PortSettings)row.get(PortConfigs.PORT)).isBorderPort()) {
            modeSetter.set(DateRangeFormatter.boxBoolean(PolicerMode.SIMPLE.equals(mode)));
        }
        return modified;
    }

    public Object getValue(ConfigRecord row) {
        return (PolicerMode)row.get(Columns.POLICER_MODE);
    }

}
