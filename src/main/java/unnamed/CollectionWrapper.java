package unnamed;

import java.util.ArrayList;
import java.util.Collection;

// A fresh copy of a collection, so that a publisher holding it sees every change as a new value.
public final class CollectionWrapper extends ArrayList {
    public CollectionWrapper(Collection items) {
        super(items);
    }

    public boolean equals(Object other) {
        return this == other;
    }

    public int hashCode() {
        return System.identityHashCode(this);
    }
}
