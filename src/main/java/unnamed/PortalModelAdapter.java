package unnamed;

import portal.publishers.DataSource;
import portal.publishers.Table;
import wmt.common.framework.SourceProvider;
import syviza.definition.Columns;

/**
 * A polling service over a table built from the given data source, offering two-way lookup between
 * port ids and ethernet modes by scanning rows. The first matching row wins. If the table is
 * unavailable or no row matches, the lookups return PortId.NONE or EthernetMode.DEFAULT.
 */
public final class PortalModelAdapter extends PollingService {

    private Table portalTable;

    public PortalModelAdapter(final SourceProvider sourceProvider,
                                    final DataSource source) {
        super(sourceProvider, null);
        this.portalTable = TableFactory.create(source);
        // Adds the table to the base service's sources.
        this.addSources(this.portalTable);
    }

    protected final void refresh() {
        super.refresh();
    }

    public final PortId findKeyForValue(final EthernetMode value) {
        PortId portId = PortId.NONE;

        if(this.portalTable.isAvailable()) {
            for(int currentRecordIndex = 0; currentRecordIndex < this.portalTable.getRowCount(); ++currentRecordIndex) {
                // The mode column holds a numeric code, which BY_CODE turns into an EthernetMode.
                // Each row is decoded before it is compared with the requested value.
                final EthernetMode currentValue = (EthernetMode) EthernetMode.BY_CODE
                    .lookup(((NumericValue)this.portalTable.getValueAt(currentRecordIndex,
                            Columns.ETHERNET_MODE)).intValue());
                if( ArgumentChecks.equal(value, currentValue)) {
                    portId = (PortId) this.portalTable
                        .getValueAt(currentRecordIndex, Columns.PORT_ID);
                    break;
                }
            }
        }

        return portId;
    }

    public final EthernetMode findValueForKey(final PortId key) {
        EthernetMode ethernetMode = EthernetMode.DEFAULT;

        if(this.portalTable.isAvailable()) {
            for(int i = 0; i < this.portalTable.getRowCount(); ++i) {
                // Rows are matched on the port id column, and only the matching row's mode code is
                // decoded.
                if(ArgumentChecks.equal(key, (PortId) this.portalTable.getValueAt(i, Columns.PORT_ID))) {
                    ethernetMode = (EthernetMode) EthernetMode.BY_CODE
                        .lookup(((NumericValue)this.portalTable.getValueAt(i, Columns.ETHERNET_MODE)).intValue());
                    break;
                }
            }
        }

        return ethernetMode;
    }
}
