/*
 * Builds a new PolicerSchedule on each evaluation from the stored PolicerKeys, a map source, the
 * table of a BuildContext, and two Boolean sources for the enabled and locked flags. The argument
 * array is never read, so every value comes from the sources captured at construction, as they
 * stand at call time.
 */
package portal.config.ethernet.policer;

import java.util.Map;

import portal.publishers.Evaluator;
import portal.publishers.ValueSource;

import unnamed.BuildContext;

/**
 * Creates a PolicerSchedule from the current supplier values.
 */
final class CircuitSupplier implements Evaluator {

    private ValueSource mapSupplier;
    private BuildContext tableSupplier;
    private ValueSource enabledSupplier;
    private ValueSource lockedSupplier;
    private PolicerKeys owner;
    
    CircuitSupplier(final PolicerKeys userKeys, 
                    ValueSource mapSupplier,
                    BuildContext tableSupplier, 
                    ValueSource enabledSupplier, 
                    ValueSource lockedSupplier) {
        owner = userKeys;
        this.mapSupplier = mapSupplier;
        this.tableSupplier = tableSupplier;
        this.enabledSupplier = enabledSupplier;
        this.lockedSupplier = lockedSupplier;
    }
    
    public Object evaluate(ValueSource[] arguments) {
        // A cast of null to Boolean succeeds, so an empty enabled or locked source passes null
        // into the PolicerSchedule constructor rather than failing here.
        return new PolicerSchedule(owner,
            (Map)mapSupplier.get(), tableSupplier.getTable(),
            (Boolean)enabledSupplier.get(), (Boolean)lockedSupplier.get());
    }
}
