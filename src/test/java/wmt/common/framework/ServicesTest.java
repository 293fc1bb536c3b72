/*
 * Exercises SensorModel, SettingsModel, SettingsExporter and the MonitoredService monitor against
 * the device context that DeviceTestCase provides. @Before creates fresh models for each test and
 * @After shuts them down. Tests start the services they need, poll isServiceReady or the model
 * data for up to 5 s, then assert. One test renames port 3 on the device through a set request,
 * which shows that reload reads fresh data.
 */
package wmt.common.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import device.DeviceTestCase;
import syviza.definition.FakeDefinition;
import unnamed.DefinitionRegistry;
import unnamed.RequestBatch;
import unnamed.SettingsExporter;
import unnamed.SettingsModel;
import unnamed.VarBind;
import wmt.common.sensormodels.SensorModel;

public class ServicesTest extends DeviceTestCase
{
    private SensorModel sensor;
    private SettingsModel settings;

    @Before
    public void start() throws Exception
    {
        // The models are only created here. exportWritesSettings starts only the exporters, yet
        // waits for them to become ready while these two are never started directly.
        sensor = new SensorModel(context);
        settings = new SettingsModel(context);
    }

    @After
    public void stop() throws Exception
    {
        // Both models are shut down, including any that a given test never started.
        settings.shutdown();
        sensor.shutdown();
    }

    private static void waitReady(BaseService service) throws InterruptedException
    {
        for (int i = 0; i < 100 && !service.isServiceReady(); i++)
        {
            Thread.sleep(50);
        }
        // The service's toString goes into the failure message, for example "Settings
        // (unavailable)".
        assertTrue(service.toString(), service.isServiceReady());
    }

    private void renamePort3(String name) throws Exception
    {
        FakeDefinition object = DefinitionRegistry.getInstance().getDefinition("ETH_CONFIG_PORT_NAME");
        // Builds a binding for row 3 of the port-name object, using that object's own encoding.
        VarBind binding = DefinitionRegistry.create(object, 3, object.getEncoding());
        binding.setValue(name);
        RequestBatch batch = new RequestBatch();
        batch.add(binding);
        // A one-binding batch sent as a set, so the change happens on the device and not in the
        // model.
        context.getManager().set(batch);
    }

    /** The services load the device's settings and report ready; a reload reads them again. */
    @Test
    public void servicesLoadAndReload() throws Exception
    {
        settings.start();
        waitReady(settings);
        assertEquals("Port 3", settings.getModelData().get("ETH_CONFIG_PORT_NAME.3"));
        renamePort3("Uplink");
        settings.reload();
        // The reload fills the data asynchronously, so the loop polls up to 5 s for the new name.
        for (int i = 0; i < 100 && !"Uplink".equals(settings.getModelData().get("ETH_CONFIG_PORT_NAME.3")); i++)
        {
            Thread.sleep(50);
        }
        assertEquals("Uplink", settings.getModelData().get("ETH_CONFIG_PORT_NAME.3"));
        // Readiness is checked again once the reloaded value has appeared.
        waitReady(settings);
    }

    /** The export waits for both models and writes the device's settings as XML and as HTML. */
    @Test
    public void exportWritesSettings() throws Exception
    {
        // The boolean selects the format: true writes XML and false writes HTML, as the assertions
        // below show.
        SettingsExporter xml = new SettingsExporter(new ServiceName("xml"), settings, sensor, true);
        SettingsExporter html = new SettingsExporter(new ServiceName("html"), settings, sensor, false);
        xml.start();
        html.start();
        waitReady(xml);
        waitReady(html);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        xml.writeSettings(out);
        assertTrue(out.toString(), out.toString().contains("<setting name=\"ETH_CONFIG_PORT_NAME.3\">Port 3</setting>"));
        assertTrue(out.toString().contains("<device name=\"device\">Radio terminal stand-in</device>"));
        // The buffer is emptied so the HTML output is checked on its own.
        out.reset();
        html.writeSettings(out);
        assertTrue(out.toString().contains("<tr><td>ETH_CONFIG_PORT_NAME.3</td><td>Port 3</td></tr>"));
        assertEquals("settings.html", html.getFileName());
        xml.shutdown();
        html.shutdown();
    }

    /** The monitor lists each service with its state, and Force refresh reloads them. */
    @Test
    public void monitorListsAndRefreshes() throws Exception
    {
        // A one-element array, so the anonymous listener can count backendChanged calls.
        // modelChanged events are ignored.
        final int[] loads = new int[1];
        sensor.addModelListener(new ModelChangeListener()
        {
            public void modelChanged(ModelChangeEvent event)
            {
            }

            public void backendChanged(ServiceChangeEvent event)
            {
                loads[0]++;
            }
        });
        sensor.start();
        waitReady(sensor);
        JComponent monitor = MonitoredService.createMonitor();
        JTree tree = (JTree) ((JScrollPane) monitor.getComponent(0)).getViewport().getView();
        // The fixed 700 ms pause gives the monitor time to list the started service before its
        // tree model is queried.
        Thread.sleep(700);
        assertTrue(tree.getModel().getIndexOfChild(tree.getModel().getRoot(), sensor) >= 0);
        JLabel label = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, sensor, false, false, true, 1, false);
        assertEquals("true -- Device (ready)", label.getText());
        ((AbstractButton) monitor.getComponent(1)).doClick();
        for (int i = 0; i < 100 && loads[0] < 2; i++)
        {
            Thread.sleep(50);
        }
        // The listener was added before start, so the expected 2 counts the start's own load as
        // well as the refresh's.
        assertEquals(2, loads[0]);
    }

    /** A failed load leaves the service unavailable and its dependants waiting. */
    @Test
    public void failedLoadLeavesDependantsWaiting() throws Exception
    {
        // The device is stopped before anything starts, so the settings load fails.
        device.stop();
        SettingsExporter xml = new SettingsExporter(new ServiceName("xml"), settings, sensor, true);
        xml.start();
        for (int i = 0; i < 100 && settings.toString().indexOf("unavailable") < 0; i++)
        {
            Thread.sleep(50);
        }
        assertEquals("Settings (unavailable)", settings.toString());
        // The exporter depends on the failed model and never reports ready.
        assertFalse(xml.isServiceReady());
        xml.shutdown();
    }
}
