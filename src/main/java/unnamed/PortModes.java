package unnamed;

import portal.publishers.DefinitionBase;
import syviza.definition.Columns;

/** The Ethernet modes of a device's ports, read once. */
final class PortModes {
    static DeviceTable forDevice(DeviceContext context) {
        return context.getTable(new DefinitionBase[] {Columns.ETHERNET_MODE});
    }
}
