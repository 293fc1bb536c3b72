/*
 * Describes the ring's two ports for drawing, each as an icon and a name. read finds each name in
 * two SNMP steps: the ring port scalar gives a port number, and that number selects a row of the
 * port name table. Both sides use the same port icon.
 */
package unnamed;

import java.io.IOException;

import syviza.definition.FakeDefinition;
import wmt.common.gui.utilities.Icons;

/** The ring's two ports as the diagram draws them: an icon and a name for each side. */
public final class RingDescriptor {
    private static final FakeDefinition WEST_PORT = new FakeDefinition("RING_WEST_PORT");
    private static final FakeDefinition EAST_PORT = new FakeDefinition("RING_EAST_PORT");
    private static final FakeDefinition PORT_NAME = new FakeDefinition("ETH_CONFIG_PORT_NAME");

    private final Icons westPort;
    private final String westName;
    private final Icons eastPort;
    private final String eastName;

    public RingDescriptor(Icons westPort, String westName, Icons eastPort, String eastName) {
        this.westPort = westPort;
        this.westName = westName;
        this.eastPort = eastPort;
        this.eastName = eastName;
    }

    /** The ring ports the device is configured with, named by its port table. */
    public static RingDescriptor read(DeviceContext context) throws IOException {
        return new RingDescriptor(Icons.PORT, portName(context, WEST_PORT), Icons.PORT, portName(context, EAST_PORT));
    }

    private static String portName(DeviceContext context, FakeDefinition ringPort) throws IOException {
        // The ring port definition is a scalar, read at instance ".0", and its value is the port
        // number.
        Object port = context.getManager().get(DeviceContext.resolve(ringPort).getOid() + ".0");
        // That number picks the row of the port name table: a value of 3 reads the name OID with
        // ".3" appended, and String.valueOf turns a null answer into "null".
        return String.valueOf(context.getManager().get(DeviceContext.resolve(PORT_NAME).getOid() + "." + port));
    }

    public Icons getWestPort() {
        return westPort;
    }

    public String getWestName() {
        return westName;
    }

    public Icons getEastPort() {
        return eastPort;
    }

    public String getEastName() {
        return eastName;
    }
}
