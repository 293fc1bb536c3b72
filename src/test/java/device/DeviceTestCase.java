package device;

import java.io.File;

import org.junit.After;
import org.junit.Before;

import unnamed.DefinitionRegistry;
import unnamed.DeviceContext;
import unnamed.SnmpManager;

// The set-up the device tests share: the stand-in on free ports, its definitions loaded, and a live context on it.
public abstract class DeviceTestCase {
    protected DeviceStub device;
    protected DeviceContext context;

    @Before
    public void startDevice() throws Exception {
        device = new DeviceStub(new File("stubs/device"));
        device.start(0, 0);
        DefinitionRegistry.getInstance().load(new File("stubs/device/definitions.xml"));
        context = new DeviceContext(new SnmpManager("127.0.0.1", device.getSnmpPort()));
    }

    @After
    public void stopDevice() throws Exception {
        context.close();
        device.stop();
    }
}
