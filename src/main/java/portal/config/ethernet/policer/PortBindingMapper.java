package portal.config.ethernet.policer;

import portal.publishers.Row;
import portal.publishers.RowMapper;

/** Maps port configuration rows to the rows of the ports they bind: rows without a port are left out. */
final class PortBindingMapper implements RowMapper {
    public Row map(Row row) {
        return row.get(PortConfigs.PORT) == null ? null : new Row(row);
    }
}
