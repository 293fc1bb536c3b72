/*
 * Each getter builds a new read-only ColumnSpec: one keyed on the protocol's status field, one on
 * the interface channel column.
 */
package unnamed;

import portal.publishers.TableSource;
import syviza.definition.ProtocolFields;

// The information columns of the interface table: each interface's status and its channel.
public final class InfoColumns {
    private final DataTable table;
    private ConfigContext config;
    private TableSource source;

    public InfoColumns(DataTable table) {
        this.table = table;
    }

    /**
     * Replaces any earlier context and source.
     */
    public void setSource(ConfigContext config, TableSource source) {
        this.config = config;
        this.source = source;
    }

    public ColumnSpec getStatusColumn() {
        return new ColumnSpec("Status", ProtocolFields.STATUS, false);
    }

    public ColumnSpec getDetailColumn() {
        // A new spec on each call, so callers never share one.
        return new ColumnSpec("Channel", InterfaceRows.CHANNEL_COLUMN, false);
    }
}
