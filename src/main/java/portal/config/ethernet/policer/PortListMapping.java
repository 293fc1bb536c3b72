package portal.config.ethernet.policer;

import portal.publishers.Row;
import portal.publishers.RowMapper;
import portal.publishers.TableSource;

/** Keeps the rows that are ports (that have a port key). */
final class PortListMapping implements RowMapper {
    PortListMapping(PortSettingsPanel owner, TableSource ports) {
    }

    public Row map(Row row) {
        return row.get(PortConfigs.PORT) == null ? null : row;
    }
}
