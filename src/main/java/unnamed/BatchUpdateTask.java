/*
 * Reads stored data from the source model and, when it is valid, hands its primary and secondary
 * parts to each updater in array order. It then releases the source model. getReferences reports
 * the source model and the updaters as this task's dependencies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import portal.publishers.Dependency;
import portal.publishers.DependentTask;
import wmt.common.framework.ExecutionContext;

public final class BatchUpdateTask implements DependentTask {

    private final SourceModel sourceModel;
    private final MibUpdater[] updaters;
    private final ExecutionContext context;

    public BatchUpdateTask( final ExecutionContext context,
                            final SourceModel sourceModel,
                            final MibUpdater[] updaters) {
        this.context = context;
        this.sourceModel = sourceModel;
        this.updaters = updaters;
    }

    /**
     * The source model comes first in the returned array, followed by the updaters in their array
     * order, so the array has one more entry than there are updaters.
     */
    public final Dependency[] getReferences() {
        final List list = new ArrayList();
        list.add(this.sourceModel);
        list.addAll(Arrays.asList(this.updaters));
        return (Dependency[])list
                .toArray(new Dependency[0]);
    }

    public final void run() {
        final StoredData storedData = this.sourceModel.read(this.context);
        if(storedData.isValid()) {
            final MibUpdater[] mibUpdaters = this.updaters;
            for(int length = mibUpdaters.length, i = 0; i < length; ++i) {

                // Each updater receives the same context and data parts, and null as the fourth
                // argument.
                mibUpdaters[i].update(this.context, storedData.getPrimary(), storedData.getSecondary(), null);
            }
        }
        // Release runs after both valid and invalid reads. It is not reached if read or an update
        // throws, because no finally block surrounds the loop.
        this.sourceModel.release(this.context);
    }

}
