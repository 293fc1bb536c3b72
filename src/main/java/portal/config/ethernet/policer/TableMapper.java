package portal.config.ethernet.policer;

import portal.publishers.Row;
import portal.publishers.RowMapper;
import portal.publishers.TableMappings;
import portal.publishers.TableSource;

// The rows of a policer table that belong to a group.
final class TableMapper {
    private TableMapper() {
    }

    static TableSource map(TableSource table) {
        return TableMappings.map(table, new RowMapper() {
            public Row map(Row row) {
                return row.get(PolicerScheduleBuilder.GROUP_KEY) != null ? row : null;
            }
        });
    }
}
