package portal.config.ethernet.policer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.snmp4j.smi.OID;

import device.DeviceStub;
import unnamed.DefinitionRegistry;
import unnamed.DeviceContext;
import unnamed.Messages;
import unnamed.SnmpManager;
import wmt.common.gui.utilities.Components;

public class PortScreensTest {
    private DeviceStub device;
    private DeviceContext context;

    @Before
    public void start() throws Exception {
        device = new DeviceStub(new File("stubs/device"));
        device.start(0, 0);
        DefinitionRegistry.getInstance().load(new File("stubs/device/definitions.xml"));
        context = new DeviceContext(new SnmpManager("127.0.0.1", device.getSnmpPort()));
    }

    @After
    public void stop() throws Exception {
        context.close();
        device.stop();
    }

    private int deviceValue(String name, int row) {
        return device.getAgent().get(new OID(DefinitionRegistry.getInstance().getDefinition(name).getOid() + "." + row)).toInt();
    }

    /** Waits until the Swing queue has run and the component holds a label starting with the text. */
    private static JLabel label(JComponent screen, String text) throws Exception {
        for (int i = 0; i < 100; i++) {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
            for (Iterator c = Components.getAllComponents(screen).iterator(); c.hasNext();) {
                Object next = c.next();
                if (next instanceof JLabel && String.valueOf(((JLabel) next).getText()).startsWith(text)) {
                    return (JLabel) next;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no label " + text);
    }

    /** The port header shows the device's service and the missing SyncE licence in its notice label; the capacity toggle writes the device. */
    @Test
    public void portHeaderShowsServiceLicenceAndWritesToggle() throws Exception {
        EthernetPortPanel panel = new EthernetPortPanel();
        panel.refresh(context);
        JComponent screen = panel.getComponent();
        label(screen, Messages.ETHERNET_PORT_TITLE.format() + ": Switched");
        assertTrue("the notice label shows while it has text", label(screen, Messages.LICENSE_REQUIRED.format()).isVisible());

        JCheckBox capacity = null;
        for (Iterator c = Components.getAllComponents(screen).iterator(); c.hasNext();) {
            Object next = c.next();
            if (next instanceof JCheckBox) {
                capacity = (JCheckBox) next;
            }
        }
        for (int i = 0; i < 100 && !capacity.isEnabled(); i++) {
            Thread.sleep(50);
        }
        assertFalse(capacity.isSelected());
        final JCheckBox box = capacity;
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                box.doClick();
            }
        });
        for (int i = 0; i < 100 && deviceValue("ETH_CONFIG_PORT_TOGGLES", 1) != 1; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, deviceValue("ETH_CONFIG_PORT_TOGGLES", 1));
        assertEquals(1, deviceValue("ETH_CONFIG_PORT_TOGGLES", 2));
        assertTrue(box.isSelected());
    }
}
