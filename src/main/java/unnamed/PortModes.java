package unnamed;

import portal.publishers.DefinitionBase;
import portal.publishers.Publisher;
import syviza.definition.Columns;

/** The Ethernet modes of a device's ports, read once. */
final class PortModes {
    static Publisher forDevice(DeviceContext context) {
        return context.getTable(new DefinitionBase[] {Columns.ETHERNET_MODE});
    }
}
