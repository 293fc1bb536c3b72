package portal.config.ethernet.policer;

import portal.publishers.Mapper;
import portal.publishers.Row;
import portal.publishers.RowMapper;

/** The table's rows: every port row as it is. */
final class RowListMapping implements RowMapper {
    RowListMapping(PortSettingsPanel owner, Mapper ports) {
    }

    public Row map(Row row) {
        return row;
    }
}
