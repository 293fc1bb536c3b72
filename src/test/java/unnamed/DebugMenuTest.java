package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Test;

import wmt.common.app.Application;
import wmt.common.framework.DebugService;

public class DebugMenuTest
{

    /** Each item of the main window's debug menu does its command. */
    @Test
    public void debugMenuCommands() throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                Application.getInstance().start();
                JFrame frame = MainFrame.find();
                click(frame, "Acquire tracing");
                assertTrue(DebugTracing.isEnabled());
                click(frame, "Release tracing");
                assertFalse(DebugTracing.isEnabled());
                click(frame, "Release tracing");
                assertFalse(DebugTracing.isEnabled());

                click(frame, "Start debug service");
                assertTrue(DebugService.isStarted());
                assertTrue(DebugTracing.isEnabled());

                click(frame, "Restart");
                assertNotSame(frame, MainFrame.find());
                assertFalse(frame.isDisplayable());
                assertTrue(MainFrame.find().isShowing());
                MainFrame.find().dispose();
            }
        });
    }

    private static void click(JFrame frame, String text)
    {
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
