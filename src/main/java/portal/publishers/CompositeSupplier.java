package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/** A value computed by a function, recomputed when any of its dependencies (values or tables) changes. */
public class CompositeSupplier extends DerivedPublisher {
    public CompositeSupplier(Evaluator function, Object... dependencies) {
        super(function, notifiers(dependencies));
    }

    public CompositeSupplier(ValueFunction function, Object... dependencies) {
        super(function, notifiers(dependencies));
    }

    /** The publishers behind the dependencies: a value itself, a table its row sets. */
    static Publisher[] notifiers(Object[] dependencies) {
        List publishers = new ArrayList();
        for (int i = 0; i < dependencies.length; i++) {
            List notifiers = TableData.notifiersOf(dependencies[i]);
            for (int j = 0; j < notifiers.size(); j++) {
                if (notifiers.get(j) instanceof Publisher && !publishers.contains(notifiers.get(j))) {
                    publishers.add(notifiers.get(j));
                }
            }
        }
        return (Publisher[]) publishers.toArray(new Publisher[0]);
    }
}
