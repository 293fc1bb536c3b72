package wmt.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;

import javax.swing.SwingUtilities;

import org.junit.Test;

import unnamed.MainFrame;

public class ApplicationTest
{

    /** Start opens the main window, and it reports whether the device answered. */
    @Test
    public void startOpensMainWindowWithAndWithoutDevice() throws Exception
    {
        ServerSocket device = new ServerSocket(0);
        int port = device.getLocalPort();
        useSettings("device.http.port=" + port + "\n");
        MainFrame frame = start();
        assertTrue(frame.isShowing());
        assertEquals("Debug", frame.getJMenuBar().getMenu(1).getText());
        assertEquals("Connected to 127.0.0.1", waitForConnect(frame));
        frame.dispose();

        device.close();
        frame = start();
        assertEquals("No device at 127.0.0.1:" + port, waitForConnect(frame));
        frame.dispose();
    }

    private static void useSettings(String text) throws Exception
    {
        File file = File.createTempFile("settings", ".properties");
        file.deleteOnExit();
        FileWriter out = new FileWriter(file);
        out.write(text);
        out.close();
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
        return (MainFrame) MainFrame.find();
    }

    private static String waitForConnect(MainFrame frame) throws Exception
    {
        for (int i = 0; i < 100 && frame.getStatus().startsWith("Connecting"); i++)
        {
            Thread.sleep(50);
        }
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
