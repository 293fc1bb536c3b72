/*
 * Drives the main window's debug menu with a device stub and an SnmpManager connected to it. A
 * handler on DebugTracing.LOG gathers formatted messages into TRACE, and get reads the device
 * description once and returns what was logged during that read. The whole sequence runs in one
 * invokeAndWait block that starts the application and clicks menu items in order: tracing
 * acquired, released twice, turned on by the debug service, then a restart that replaces the main
 * window.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.Vector;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;
import java.util.regex.Pattern;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Test;

import device.DeviceStub;
import wmt.common.app.Application;
import wmt.common.framework.DebugService;

public class DebugMenuTest
{

    /**
     * Shared between the log handler and get, which clears it before each read.
     */
    private static final Vector TRACE = new Vector();

    /** Each item of the main window's debug menu does its command; tracing shows the device's requests and replies. */
    @Test
    public void debugMenuCommands() throws Exception
    {
        final DeviceStub device = new DeviceStub(new File("stubs/device"));
        device.start(0, 0);
        final SnmpManager manager = new SnmpManager("127.0.0.1", device.getSnmpPort());
        // Each record's message is formatted with its parameters filled in before it is stored.
        DebugTracing.LOG.addHandler(new Handler()
        {
            public void publish(LogRecord record)
            {
                TRACE.add(new SimpleFormatter().formatMessage(record));
            }

            public void flush()
            {
            }

            public void close()
            {
            }
        });
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                Application.getInstance().start();
                JFrame frame = MainFrame.find();
                click(frame, "Acquire tracing");
                assertTrue(DebugTracing.isEnabled());
                String trace = get(manager);
                // The trace must show the GET for the description and its response carrying the
                // stub's description text.
                assertTrue(trace, Pattern.compile("GET\\[.*VBS\\[1.3.6.1.2.1.1.1.0 = Null\\]\\] -> RESPONSE\\[.*"
                        + "VBS\\[1.3.6.1.2.1.1.1.0 = Radio terminal stand-in\\]\\]").matcher(trace).find());
                click(frame, "Release tracing");
                assertFalse(DebugTracing.isEnabled());
                // Once tracing is released, a read logs nothing, so TRACE prints as an empty list.
                assertEquals("[]", get(manager));
                // A second release leaves tracing off and does not fail.
                click(frame, "Release tracing");
                assertFalse(DebugTracing.isEnabled());

                click(frame, "Start debug service");
                assertTrue(DebugService.isStarted());
                // Starting the debug service also turns tracing on, and a release after it does
                // not silence it: the next read still logs a response.
                assertTrue(DebugTracing.isEnabled());
                click(frame, "Release tracing");
                assertTrue(get(manager).contains("RESPONSE["));

                click(frame, "Restart");
                // Restart disposes the old frame and shows a new one, which is disposed at the
                // end.
                assertNotSame(frame, MainFrame.find());
                assertFalse(frame.isDisplayable());
                assertTrue(MainFrame.find().isShowing());
                MainFrame.find().dispose();
            }
        });
        manager.close();
        device.stop();
    }

    /** The trace lines written while the device's description is read. */
    private static String get(SnmpManager manager)
    {
        // Clearing first means only the lines from this one read are returned; an IOException
        // becomes an AssertionError because Runnable.run cannot throw checked exceptions.
        TRACE.clear();
        try
        {
            manager.get("1.3.6.1.2.1.1.1.0");
        }
        catch (IOException e)
        {
            throw new AssertionError(e);
        }
        return String.valueOf(TRACE);
    }

    private static void click(JFrame frame, String text)
    {
        // Looks only in the second menu of the bar and matches the item text exactly; a missing
        // item fails with its name.
        JMenu menu = frame.getJMenuBar().getMenu(1);
        for (int i = 0; i < menu.getItemCount(); i++)
        {
            JMenuItem item = menu.getItem(i);
            if (item != null && text.equals(item.getText()))
            {
                item.doClick();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }
}
