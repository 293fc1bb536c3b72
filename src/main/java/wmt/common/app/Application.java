package wmt.common.app;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;

import javax.swing.SwingUtilities;

import unnamed.CapacityModel;
import unnamed.DefinitionRegistry;
import unnamed.DeviceContext;
import unnamed.Host;
import unnamed.MainFrame;
import unnamed.ReactorContext;
import unnamed.SettingsExporter;
import unnamed.SettingsModel;
import unnamed.SnmpManager;
import unnamed.WaitCursorManager;
import wmt.common.framework.FileDownloader;
import wmt.common.framework.ObjectDefinitionCache;
import wmt.common.framework.ServiceName;
import wmt.common.framework.Version;
import wmt.common.sensormodels.SensorModel;

/**
 * The program: reads the settings, opens the main window and connects to the device that the
 * settings name, with the wait cursor on the window while it connects.
 */
public final class Application
{

    private static Application instance;
    private MainFrame frame;
    private WaitCursorManager waitCursor;
    private DeviceContext deviceContext;
    private SensorModel sensorModel;
    private SettingsModel settingsModel;
    private CapacityModel capacityModel;

    private Application()
    {
        super();
    }

    public static void main(String[] args)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                getInstance().start();
            }
        });
    }

    public static synchronized Application getInstance()
    {
        if (instance == null)
        {
            instance = new Application();
        }
        return instance;
    }

    public static AppSettings getSettings()
    {
        return AppSettings.getInstance();
    }

    public boolean isAdministrator()
    {
        return getSettings().getBoolean(AppSettings.ADMINISTRATOR);
    }

    /**
     * The live device's root context, made once the definitions are loaded; null before that.
     */
    public synchronized DeviceContext getDeviceContext()
    {
        return this.deviceContext;
    }

    private synchronized void setDeviceContext(DeviceContext context)
    {
        if (this.deviceContext != null)
        {
            // the equipment model's services end with their connection
            ReactorContext components = (ReactorContext) this.deviceContext.lookup(ReactorContext.class);
            if (components != null)
            {
                components.shutdown();
            }
            this.deviceContext.close();
        }
        this.deviceContext = context;
    }

    /**
     * Starts the device's services (they load their models), shutting down those of an earlier
     * connection.
     */
    private synchronized void startServices(DeviceContext context)
    {
        if (this.settingsModel != null)
        {
            this.settingsModel.shutdown();
            this.sensorModel.shutdown();
            this.capacityModel.getRegistry().shutdown();
            this.capacityModel.shutdown();
        }
        this.sensorModel = new SensorModel(context);
        this.settingsModel = new SettingsModel(context);
        this.sensorModel.start();
        this.settingsModel.start();
        this.capacityModel = new CapacityModel(context);
        this.capacityModel.getRegistry().start();
    }

    /**
     * The device's capacity id with its tributary capacity registry; null before connecting.
     */
    public synchronized CapacityModel getCapacityModel()
    {
        return this.capacityModel;
    }

    /**
     * Writes the device's settings into the folder as settings.xml and settings.html.
     */
    public synchronized void exportSettings(File folder) throws IOException
    {
        boolean[] xml = {true, false};
        if (this.settingsModel != null)
        {
            // read the device's settings as they are now, as Force refresh does
            this.settingsModel.reload();
            this.sensorModel.reload();
        }
        for (int i = 0; i < xml.length; i++)
        {
            if (this.settingsModel == null)
            {
                throw new IOException("Not connected");
            }
            SettingsExporter exporter = new SettingsExporter(new ServiceName("Export"), this.settingsModel, this.sensorModel, xml[i]);
            exporter.start();
            try
            {
                for (int wait = 0; wait < 200 && !exporter.isServiceReady(); wait++)
                {
                    try
                    {
                        Thread.sleep(50);
                    }
                    catch (InterruptedException e)
                    {
                        throw new InterruptedIOException();
                    }
                }
                if (!exporter.isServiceReady())
                {
                    throw new IOException("The device's settings are not loaded yet");
                }
                OutputStream os = new FileOutputStream(new File(folder, exporter.getFileName()));
                try
                {
                    exporter.writeSettings(os);
                }
                finally
                {
                    os.close();
                }
            }
            finally
            {
                exporter.shutdown();
            }
        }
    }

    public boolean isServiceMode()
    {
        return getSettings().getBoolean(AppSettings.SERVICE_MODE);
    }

    /**
     * Opens the main window and starts connecting; call on the Swing thread.
     */
    public void start()
    {
        this.frame = new MainFrame();
        this.frame.setVisible(true);
        // A manager keeps the first frame it finds, so each main window gets its own.
        this.waitCursor = new WaitCursorManager();
        connect();
    }

    /**
     * Closes the main window, reads the settings again and starts anew with a new main window.
     */
    public void restart()
    {
        if (this.frame != null)
        {
            this.frame.dispose();
        }
        AppSettings.reload();
        start();
    }

    /**
     * Reaches the device on a worker thread while the main window shows the wait cursor: checks
     * the version of its object definitions, fetches their file unless a copy of that version is
     * kept already, loads it into the registry and reports a loaded version the device's differs from.
     */
    private void connect()
    {
        final MainFrame target = this.frame;
        final WaitCursorManager busy = this.waitCursor;
        final AppSettings settings = getSettings();
        final Host host = new Host(settings.get(AppSettings.DEVICE_HOST));
        final int port = settings.getInt(AppSettings.HTTP_PORT);
        final File folder = new File(settings.get(AppSettings.DEFINITIONS_FOLDER,
                new File(System.getProperty("user.home"), ".wmt").getPath()));
        target.setStatus("Connecting to " + host + " ...");
        busy.enable();
        new Thread("connect")
        {
            public void run()
            {
                String result;
                try
                {
                    ObjectDefinitionCache cache = ObjectDefinitionCache.getInstance();
                    cache.setSource(host);
                    cache.setPort(port);
                    cache.isCurrent(host);
                    File definitions = cache.downloadFile(new FileDownloader(folder));
                    DefinitionRegistry registry = DefinitionRegistry.getInstance();
                    registry.load(definitions);
                    setDeviceContext(new DeviceContext(SnmpManager.fromSettings()));
                    startServices(getDeviceContext());
                    result = "Connected to " + host + ", object definitions " + definitions.getName() + ", "
                            + registry.getObjectCount() + " objects";
                    String device = cache.fetchDefinition(host);
                    if (!new Version(device).isCompatible(new Version(String.valueOf(registry.getVersion())), 3))
                    {
                        result += "; the device's definitions " + device + " differ from the loaded "
                                + registry.getVersion();
                    }
                }
                catch (Exception e)
                {
                    result = "No device at " + host + ":" + port + " (" + e.getMessage() + ")";
                }
                final String status = result;
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        busy.disable();
                        target.setStatus(status);
                    }
                });
            }
        }.start();
    }
}
