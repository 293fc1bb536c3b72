package unnamed;

import portal.config.ethernet.policer.PolicerScheduleBuilder;
import portal.publishers.RowTable;

/** A device context for the tables a builder makes; it shares the device of its parent. */
public class BuildContext extends DeviceContext {
    public BuildContext(DeviceContext parent) {
        super(parent);
    }

    /** The policer schedule rows this context's builders read, made once. */
    public synchronized RowTable getTable() {
        RowTable table = (RowTable) lookup(RowTable.class);
        return table != null ? table : (RowTable) register(RowTable.class, PolicerScheduleBuilder.createTable(this));
    }
}
