/*
 * Builds one derived publisher per root device context that turns the port type table into a list
 * of PortKey. Later calls find it in the root's registry under the PortKeys class and share it, so
 * the table is read and converted once per root.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.DefinitionBase;
import portal.publishers.Publisher;
import portal.publishers.Row;
import portal.publishers.ValueReader;
import portal.publishers.DerivedPublisher;
import syviza.definition.Columns;
import syviza.definition.EthernetCePortType;
import syviza.definition.FakeDefinition;

/** The device's Ethernet ports as port keys, read from the port type table; one publisher per root context. */
public final class PortKeys {
    private static final FakeDefinition PORT_TYPE = new FakeDefinition("ETH_CONFIG_PORT_TYPE");

    private PortKeys() {
    }

    /** A publisher of the list of PortKey, in port order. */
    public static Publisher forContext(Context context) {
        DeviceContext root = (DeviceContext) context.getRoot();
        Publisher keys = (Publisher) root.lookup(PortKeys.class);
        // Only a caller that finds nothing registered for this root builds and registers the
        // publisher.
        if (keys == null) {
            keys = (Publisher) root.register(PortKeys.class, new DerivedPublisher(new ValueReader() {
                public Object read(Publisher[] tables) {
                    return toKeys((DeviceTable) tables[0]);
                }
            }, root.getTable(new DefinitionBase[] {PORT_TYPE})));
        }
        return keys;
    }

    static List toKeys(DeviceTable table) {
        List keys = new ArrayList();
        for (int i = 0; i < table.getRowCount(); i++) {
            Row row = table.getRow(i);
            Object code = row.get(PORT_TYPE);
            // The type column may hold a raw device code or a type already decoded: a Number is
            // mapped through AttributedEnum.fromCode, anything else is cast as is, and a null type
            // gives a key that isActive reports as inactive.
            EthernetCePortType type = code instanceof Number
                ? (EthernetCePortType) AttributedEnum.fromCode(EthernetCePortType.class, ((Number) code).intValue())
                : (EthernetCePortType) code;
            // Keys follow table row order, and each key's number comes from the row's PortId.
            keys.add(new PortKey(((PortId) row.get(Columns.PORT_ID)).getNumber(), type));
        }
        return keys;
    }
}
