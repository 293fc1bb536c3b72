package unnamed;

import java.util.Collection;

// Which alarm table keys (event OIDs) an alarm tree export writes; null keys: all.
public final class TableState {
    private final Collection keys;

    public TableState(Collection keys) {
        this.keys = keys;
    }

    public boolean applies(Object key) {
        return keys == null || keys.contains(key);
    }
}
