/*
 * Starts a CapacityModel's registry on the test device and checks the ports, capacities and port
 * mapping for the capacity id in use. It then changes a value on the device and waits for the port
 * list to follow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import device.DeviceTestCase;
import wmt.common.framework.Port;

public class TributaryCapacityTest extends DeviceTestCase {
    /**
     * Polls up to 100 times at 50 ms until the list's text matches, then returns it, so a timeout
     * fails with the last list seen.
     */
    private static String ports(TributaryCapacityRegistry registry, String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !expected.equals(Arrays.asList(registry.getPorts()).toString()); i++) {
            Thread.sleep(50);
        }
        return Arrays.asList(registry.getPorts()).toString();
    }

    /** The registry lists the ports of the capacity id in use with their capacities, maps a port to the out port it is given, and follows a new id. */
    @Test
    public void portsFollowTheCapacityId() throws Exception {
        TributaryCapacityRegistry registry = new CapacityModel(context).getRegistry();
        registry.start();
        assertEquals("[Port 1, Port 2]", ports(registry, "[Port 1, Port 2]"));
        assertEquals("[1, 2]", Arrays.asList(registry.getCapacityIds()).toString());
        TributaryKey key = new TributaryKey(new Port(2), Port.NONE, new CapacityId(1));
        assertEquals("[16 on the bus]", Arrays.asList(registry.getBusCapacities(key)).toString());
        assertEquals("[8 tributaries]", Arrays.asList(registry.getTributaryCapacities(key)).toString());
        assertEquals(16, registry.getMaxCapacity(key));
        // The out port set here for port 2 is looked up below by port and capacity id alone.
        registry.setBusPort(new TributaryKey(new Port(2), new Port(5), new CapacityId(1)), new Port(7), 3);
        assertEquals(new Port(7), registry.getMappedPort(new Port(2), new CapacityId(1)));

        // A new value on the device changes the capacity id in use, and the port list must change
        // to Port 3.
        device.getAgent().put("1.3.6.1.4.1.2509.1.405.0 i 2");
        assertEquals("[Port 3]", ports(registry, "[Port 3]"));
    }
}
