/*
 * Starts Application several times within one test, rewriting the settings file between runs. The
 * runs use the unreachable port 1, then a DeviceStub with a temporary definitions folder, then the
 * same setup after the stored definitions file is overwritten, and finally the same settings after
 * the stub is stopped. Each start runs on the event thread, and the resulting frame is found
 * through MainFrame.find. waitForConnect polls the status until it stops starting with
 * "Connecting". The test also checks that settings exports reflect a value changed on the agent
 * between two exports.
 */
package wmt.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.Test;

import device.DeviceStub;
import syviza.definition.EnumRegistry;
import unnamed.DefinitionRegistry;
import unnamed.MainFrame;
import wmt.common.framework.AlarmAction;
import wmt.common.framework.EventOID;

public class ApplicationTest
{

    /** Start opens the main window, loads the device's definitions once and reports whether the device answered. */
    @Test
    public void startOpensMainWindowWithAndWithoutDevice() throws Exception
    {
        // Started without a device, a device screen's item says so and builds nothing.
        useSettings("device.http.port=1\n");
        final MainFrame offline = start();
        assertTrue(waitForConnect(offline).startsWith("No device at 127.0.0.1:1"));
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // The menu and item positions are fixed indexes, so reordering the menus or their
                // items breaks this lookup.
                JMenu alarms = offline.getJMenuBar().getMenu(6);
                assertEquals("Event Actions", alarms.getItem(2).getText());
                alarms.getItem(2).doClick();
            }
        });
        // With no device, clicking the item only sets this status text.
        assertEquals("Not connected to the device", offline.getStatus());
        offline.dispose();

        DeviceStub device = new DeviceStub(new File("stubs/device"));
        device.start(0, 0);
        int port = device.getHttpPort();
        File folder = Files.createTempDirectory("defs").toFile();
        // Backslashes become '/' because this text is written as key=value lines, where a
        // backslash would be taken as an escape.
        useSettings("device.http.port=" + port + "\ndevice.snmp.port=" + device.getSnmpPort() + "\ndefinitions.folder=" + folder.getPath().replace('\\', '/') + "\n");
        MainFrame frame = start();
        assertTrue(frame.isShowing());
        assertEquals("Debug", frame.getJMenuBar().getMenu(1).getText());
        String connected = waitForConnect(frame);
        assertEquals("Connected to 127.0.0.1, object definitions definitions-1.3.0.xml, "
                + DefinitionRegistry.getInstance().getObjectCount() + " objects", connected);
        // The first connected start keeps a copy of the device's definitions in the configured
        // folder.
        assertTrue(new File(folder, "definitions-1.3.0.xml").isFile());
        assertEquals("127.0.0.1", Application.getInstance().getDeviceContext().getDeviceName());
        assertEquals(AlarmAction.MAJOR, DefinitionRegistry.getInstance().lookup(new EventOID(new int[] { 9, 1, 1 })).getAction());
        assertEquals("AES 256", EnumRegistry.find("ENUM_PayloadEncryptionMode").fromCode(2).toString());
        // Each export reads the device's settings as they are then.
        Application.getInstance().exportSettings(folder);
        // Changes the agent's value between the two exports. The second export overwrites both
        // files, so they must show 2000.
        device.getAgent().put("1.3.6.1.4.1.2509.1.21.1 i 2000");
        Application.getInstance().exportSettings(folder);
        String xml = new String(Files.readAllBytes(new File(folder, "settings.xml").toPath()), "UTF-8");
        String html = new String(Files.readAllBytes(new File(folder, "settings.html").toPath()), "UTF-8");
        assertTrue(xml, xml.contains("<setting name=\"ETH_CONFIG_PORT_MAX_FRAME_SIZE.1\">2000</setting>"));
        assertTrue(html, html.contains("<td>ETH_CONFIG_PORT_MAX_FRAME_SIZE.1</td><td>2000</td>"));
        frame.dispose();

        // A second start loads the kept copy of the device's version; this one names another version.
        Files.write(new File(folder, "definitions-1.3.0.xml").toPath(),
                "<objects version='1.0.1'><object name='A' type='INTEGER'/></objects>".getBytes("UTF-8"));
        frame = start();
        assertEquals("Connected to 127.0.0.1, object definitions definitions-1.3.0.xml, 1 objects;"
                + " the device's definitions 1.3.0 differ from the loaded 1.0.1", waitForConnect(frame));
        frame.dispose();

        device.stop();
        frame = start();
        // The same settings, with the stub now stopped, give the "No device" status with the
        // stub's old port.
        assertTrue(waitForConnect(frame).startsWith("No device at 127.0.0.1:" + port));
        frame.dispose();
    }

    private static void useSettings(String text) throws Exception
    {
        File file = File.createTempFile("settings", ".properties");
        file.deleteOnExit();
        FileWriter out = new FileWriter(file);
        out.write(text);
        out.close();
        // The next Application start uses this file only because reload follows the property
        // change.
        System.setProperty("wmt.settings", file.getPath());
        AppSettings.reload();
    }

    static MainFrame start() throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                Application.getInstance().start();
            }
        });
        // The frame is looked up after invokeAndWait returns, so start has finished creating it.
        return (MainFrame) MainFrame.find();
    }

    private static String waitForConnect(MainFrame frame) throws Exception
    {
        // Waits up to 100 × 50 ms = 5 s. These reads happen off the event thread.
        for (int i = 0; i < 100 && frame.getStatus().startsWith("Connecting"); i++)
        {
            Thread.sleep(50);
        }
        // A one-element array lets the anonymous Runnable hand the status read on the event thread
        // back to this thread.
        final String[] status = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                status[0] = frame.getStatus();
            }
        });
        return status[0];
    }
}
