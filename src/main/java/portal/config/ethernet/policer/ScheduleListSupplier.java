/*
 * Lists the cached schedules of the port named by the key source, followed by the extra entries
 * from a second source. The cache is looked up with the port key mapped through PortKeyMapper. The
 * popup passed to the constructor is not kept.
 */
package portal.config.ethernet.policer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.SortedMap;

import portal.publishers.Evaluator;
import portal.publishers.ValueSource;

import unnamed.PortKey;
import unnamed.PortKeyMapper;

final class ScheduleListSupplier implements Evaluator {

    private ScheduleCache cache;
    private ValueSource keySupplier;
    private ValueSource extraSupplier;
    
    ScheduleListSupplier(CellEditorPopup popup, ScheduleCache cache, 
                         ValueSource keySupplier, ValueSource extraSupplier) {
        this.cache = cache;
        this.keySupplier = keySupplier;
        this.extraSupplier = extraSupplier;
    }
    
    @SuppressWarnings("unchecked")
    private List buildList() {
        try {
            // A port with no schedules cached yet lists only the extra entries.
            SortedMap schedules = (SortedMap)cache.get().get(PortKeyMapper.map((PortKey)keySupplier.get()));
            // The values of a SortedMap come in key order, and the extras are appended after them.
            ArrayList result = schedules == null ? new ArrayList() : new ArrayList(schedules.values());
            result.addAll((Collection)extraSupplier.get());
            return result;
        } catch (NullPointerException e) {
            return new ArrayList();
        }
    }
    
    public Object evaluate(ValueSource[] args) {
        return buildList();
    }
}
