/*
 * Derives one key row from each row of a device port table. Each key row holds the port id, a
 * PortSettings built from the port number and decoded type, a protection flag and an instance
 * number. Row sets and row count come straight from the wrapped table, so these rows follow it one
 * to one.
 */
package portal.config.ethernet.policer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import portal.publishers.DataSource;
import portal.publishers.DefinitionBase;
import portal.publishers.Row;
import portal.publishers.TableSource;

import unnamed.AttributedEnum;
import unnamed.DeviceInfo;
import unnamed.Integers;
import unnamed.NumericValue;
import unnamed.PortId;
import unnamed.PortSettings;

import syviza.definition.Attributes;
import syviza.definition.Columns;
import syviza.definition.EthernetCePortType;

/** The port-key rows of a device: each port row's key (PortSettings), instance and protection. */
final class PortKeyRows implements TableSource {
    private final Object deviceId;
    private final DeviceInfo device;
    private final TableSource ports;

    PortKeyRows(Object deviceId, DeviceInfo device, TableSource ports) {
        this.deviceId = deviceId;
        this.device = device;
        this.ports = ports;
    }

    public DefinitionBase[] getColumns() {
        return new DefinitionBase[] {PortConfigs.PORT, PortConfigs.PROTECTED, PortConfigs.TYPE};
    }

    public DataSource[] getRowSets() {
        return ports.getRowSets();
    }

    public List filterRows(List rows) {
        return rows;
    }

    public Integer getRowCount() {
        return ports.getRowCount();
    }

    public List getRows() {
        List rows = new ArrayList();
        for (Iterator i = ports.getRows().iterator(); i.hasNext();) {
            Row port = (Row) i.next();
            // Every port row has to carry a PortId. Its number feeds both the PortSettings and the
            // instance column.
            int number = ((PortId) port.get(Columns.PORT_ID)).getNumber();
            Row row = new Row();
            row.set(Columns.PORT_ID, port.get(Columns.PORT_ID));
            Object type = port.get(Attributes.PORT_TYPE);
            // A numeric type decodes through AttributedEnum.fromCode, and any other value gives a
            // null type. Every key starts ENABLED.
            row.set(PortConfigs.PORT, new PortSettings(number, type instanceof Number
                ? (EthernetCePortType) AttributedEnum.fromCode(EthernetCePortType.class, ((Number) type).intValue()) : null, PortSettings.ENABLED));
            // Protection accepts a NumericValue, where any non-zero value counts as protected (2
            // gives true), or a Boolean. Anything else, null included, gives false.
            row.set(PortConfigs.PROTECTED, Boolean.valueOf(port.get(Attributes.PORT_PROTECTED) instanceof NumericValue
                ? ((NumericValue) port.get(Attributes.PORT_PROTECTED)).intValue() != 0 : Boolean.TRUE.equals(port.get(Attributes.PORT_PROTECTED))));
            row.set(PortConfigs.portConfigTable.instance(), Integers.of(number));
            rows.add(row);
        }
        return rows;
    }
}
