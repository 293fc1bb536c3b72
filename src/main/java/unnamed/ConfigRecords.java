package unnamed;

import portal.publishers.ConfigRecord;
import portal.publishers.Row;

/** Helpers for configuration records. */
public final class ConfigRecords {
    private ConfigRecords() {
    }

    /** A row that reads through to the record. */
    public static Row wrap(final ConfigRecord record) {
        return new Row() {
            public Object get(Object column) {
                return record.get(column);
            }
        };
    }
}
