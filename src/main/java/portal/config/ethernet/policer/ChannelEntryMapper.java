package portal.config.ethernet.policer;

import portal.publishers.Row;
import portal.publishers.RowMapper;

/** Maps port configuration rows to channel entries: every row with a port, as it is. */
final class ChannelEntryMapper implements RowMapper {
    public Row map(Row row) {
        return row.get(PortConfigs.PORT) == null ? null : new Row(row);
    }
}
