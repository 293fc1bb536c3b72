/*
 * Checks that CapacityModel's per-port ranges follow the device stub: once the registry starts,
 * each port's pair of ranges is polled until it matches, then device values are changed and the
 * ranges are polled again. The helper returns the last text it saw, so a timeout shows up as a
 * mismatch in the caller's assert.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import device.DeviceTestCase;
import wmt.common.framework.Port;

public class CapacityTest extends DeviceTestCase {
    /**
     * Polls up to 100 times, 50 ms apart; the ranges count only once the registry knows the port's
     * tributary key at the current capacity id, and until then the text stays null.
     */
    private static String ranges(CapacityModel model, int port, String expected) throws InterruptedException {
        String ranges = null;
        for (int i = 0; i < 100 && !expected.equals(ranges); i++) {
            Thread.sleep(50);
            boolean known = model.getRegistry().isKnown(new TributaryKey(new Port(port), Port.NONE, model.getCurrentCapacityId()));
            ranges = known && model.getRanges(new Port(port)) != null ? Arrays.asList(model.getRanges(new Port(port))).toString() : null;
        }
        return ranges;
    }

    /**
     * A port's range from the device's range map (exact capacity, then any capacity, then none, else the
     * default range) less the protection share, within the channel's range at its lowest and highest
     * modulation; it follows the device's protection ratio and modulation.
     */
    @Test
    public void portRangesFollowTheDevice() throws Exception {
        CapacityModel model = new CapacityModel(context);
        model.getRegistry().start();
        assertEquals("[[0,10], [0,18]]", ranges(model, 1, "[[0,10], [0,18]]"));
        // Port 2 keeps its lower bound of 4 in both ranges, while the upper bounds stop at 10 and
        // 12.
        assertEquals("port 2's minimum is above the channel's", "[[4,10], [4,12]]", ranges(model, 2, "[[4,10], [4,12]]"));

        // After this device change port 1's two ranges both widen to 0 to 20.
        device.getAgent().put("1.3.6.1.4.1.2509.1.419.0 i 0");
        assertEquals("[[0,20], [0,20]]", ranges(model, 1, "[[0,20], [0,20]]"));
        device.getAgent().put("1.3.6.1.4.1.2509.1.418.0 i 1");
        // From this change on, the upper bounds print with a decimal part, 10.0 for port 1 and 6.0
        // for port 2.
        assertEquals("[[0,10.0], [0,10.0]]", ranges(model, 1, "[[0,10.0], [0,10.0]]"));
        assertEquals("[[4,6.0], [4,6.0]]", ranges(model, 2, "[[4,6.0], [4,6.0]]"));

        // Port 4's row gets five values in columns 406 to 410 at index 4, and a value at index 0
        // of column 405 follows, before ports 3 and 4 are read.
        String[] port4 = {"406.4 i 2", "407.4 i 4", "408.4 i 16", "409.4 i 8", "410.4 i 16"};
        for (int i = 0; i < port4.length; i++) {
            device.getAgent().put("1.3.6.1.4.1.2509.5." + port4[i]);
        }
        device.getAgent().put("1.3.6.1.4.1.2509.1.405.0 i 2");
        assertEquals("[[0,15.0], [0,15.0]]", ranges(model, 3, "[[0,15.0], [0,15.0]]"));
        assertEquals("[[0,50.0], [0,50.0]]", ranges(model, 4, "[[0,50.0], [0,50.0]]"));
    }
}
