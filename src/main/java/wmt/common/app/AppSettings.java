/*
 * Holds the program's settings as one shared Properties object. Lookups fall back to defaults read
 * from the bundled settings.properties resource, and user values come from a file in the user's
 * folder. Each put rewrites that file at once; reload drops the shared instance so the next
 * getInstance reads the file again.
 */
package wmt.common.app;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The program's settings: the shipped defaults (the device's address and ports) overlaid with
 * what the user and the screens stored, kept in a plain properties file.
 */
public final class AppSettings
{

    public static final String DEVICE_HOST = "device.host";
    public static final String SNMP_PORT = "device.snmp.port";
    public static final String HTTP_PORT = "device.http.port";
    public static final String DEFINITIONS_FOLDER = "definitions.folder";
    public static final String ADMINISTRATOR = "user.administrator";
    public static final String SERVICE_MODE = "service.mode";
    public static final String MARKET_HOST = "market.host";
    public static final String MARKET_PORT = "market.port";

    /**
     * This is the shared instance built lazily by getInstance; reload sets it back to null.
     */
    private static AppSettings instance;
    private final File file;
    private final Properties values;

    AppSettings(File file)
    {
        super();
        this.file = file;
        // The defaults are chained rather than copied, so lookups fall back to them while store
        // writes only the user's own entries.
        this.values = new Properties(loadDefaults());
        // When there is no file yet, only the bundled defaults apply.
        if (file.exists())
        {
            try
            {
                InputStream in = new FileInputStream(file);
                try
                {
                    this.values.load(in);
                }
                finally
                {
                    in.close();
                }
            }
            catch (IOException e)
            {
                // A read failure is only logged; the settings keep what was loaded and fall back
                // to the defaults for the rest.
                System.err.println("Settings: cannot read " + file + ": " + e.getMessage());
            }
        }
    }

    /**
     * The settings file is the system property wmt.settings, or settings.properties in the
     * user's .wmt folder.
     */
    public static synchronized AppSettings getInstance()
    {
        if (instance == null)
        {
            String path = System.getProperty("wmt.settings");
            File file = path != null ? new File(path)
                    : new File(new File(System.getProperty("user.home"), ".wmt"), "settings.properties");
            instance = new AppSettings(file);
        }
        return instance;
    }

    /**
     * Forgets the loaded settings, so the next getInstance reads the file again.
     */
    static synchronized void reload()
    {
        instance = null;
    }

    private static Properties loadDefaults()
    {
        Properties defaults = new Properties();
        // The resource sits at the classpath root. If it is absent, the defaults are empty, but if
        // it is present and unreadable, startup fails.
        InputStream in = AppSettings.class.getResourceAsStream("/settings.properties");
        if (in != null)
        {
            try
            {
                try
                {
                    defaults.load(in);
                }
                finally
                {
                    in.close();
                }
            }
            catch (IOException e)
            {
                throw new IllegalStateException("default settings unreadable", e);
            }
        }
        return defaults;
    }

    public String get(String key)
    {
        return this.values.getProperty(key);
    }

    public String get(String key, String defaultValue)
    {
        return this.values.getProperty(key, defaultValue);
    }

    public int getInt(String key)
    {
        // A missing key makes trim throw NullPointerException and non-numeric text throws
        // NumberFormatException; " 161 " gives 161.
        return Integer.parseInt(get(key).trim());
    }

    public boolean getBoolean(String key)
    {
        // A missing key reads as false, and only "true" in any letter case reads as true.
        return Boolean.valueOf(get(key, "false").trim()).booleanValue();
    }

    /**
     * Stores the value and writes the settings file at once.
     */
    public void put(String key, String value)
    {
        // A null value removes the user's entry, so the bundled default shows through again.
        if (value == null)
        {
            this.values.remove(key);
        }
        else
        {
            this.values.setProperty(key, value);
        }
        save();
    }

    private void save()
    {
        try
        {
            // The absolute form gives a relative path a parent folder, which is created before
            // writing.
            File folder = this.file.getAbsoluteFile().getParentFile();
            if (folder != null)
            {
                folder.mkdirs();
            }
            OutputStream out = new FileOutputStream(this.file);
            try
            {
                this.values.store(out, "terminal settings");
            }
            finally
            {
                out.close();
            }
        }
        catch (IOException e)
        {
            // A write failure is only logged, and the new value stays in memory for this run.
            System.err.println("Settings: cannot write " + this.file + ": " + e.getMessage());
        }
    }
}
