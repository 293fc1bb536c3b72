package unnamed;

import portal.publishers.Publisher;
import portal.publishers.RowSet;
import portal.publishers.StandardColumns;
import syviza.definition.Definitions;

// A flag set of the device's alarm tree (ALARM_FLAGS row set+1): one byte per alarm index, as
// PackedData, read at each poll.
public final class FlagSource extends Publisher {
    private static final CacheKey KEY = new CacheKey();

    private final RowSet rows;
    private final int row;

    public FlagSource(SubscriptionContext context, byte set) {
        this.rows = context.createRowSet(new syviza.definition.FakeDefinition[] {Definitions.ALARM_FLAGS});
        this.row = set + 1;
        rows.addTrigger(new Trigger() {
            public void fire() {
                update();
            }
        });
    }

    /** The context's flag set 0, made once per context. */
    public static FlagSource of(SubscriptionContext context) {
        synchronized (context) {
            FlagSource source = (FlagSource) context.lookup(KEY);
            return source != null ? source : (FlagSource) context.register(KEY, new FlagSource(context, (byte) 0));
        }
    }

    private void update() {
        for (int i = 0; i < rows.getRowCount(); i++) {
            if (((CompositeValue) rows.getValue(i, StandardColumns.EVENT_ID)).getInt(0) == row) {
                publish(rows.getValue(i, Definitions.ALARM_FLAGS));
                return;
            }
        }
    }
}
