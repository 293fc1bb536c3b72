package unnamed;

import portal.publishers.Column;
import portal.publishers.ValueSource;

/** A device context for the tables a builder makes; it shares the device of its parent. */
public class BuildContext extends DeviceContext {
    public BuildContext(DeviceContext parent) {
        super(parent);
    }

    /** The source of the device value the column names (setting it writes the device). */
    public ValueSource getSupplier(Column column) {
        return getPublisher(column);
    }
}
