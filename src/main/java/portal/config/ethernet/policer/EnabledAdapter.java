package portal.config.ethernet.policer;

import portal.publishers.ColumnAdapter;
import portal.publishers.Row;

import unnamed.PortSettings;

/** Whether a row's port is enabled, read from its port key; the key is not written. */
final class EnabledAdapter implements ColumnAdapter {
    public Object read(Row source) {
        Object port = source.get(PortConfigs.PORT);
        return Boolean.valueOf(port instanceof PortSettings && ((PortSettings) port).isEnabled());
    }

    public boolean write(Row source, Object value) {
        return false;
    }
}
