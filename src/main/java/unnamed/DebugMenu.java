/*
 * Builds the Debug menu by wrapping each item's EventHandler in an ActionListener that passes the
 * click on. A separator sets Restart apart from the tracing and service items. The service monitor
 * item opens a Services screen in the main frame.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import wmt.common.framework.MonitoredService;

/**
 * The main window's debug menu: tracing on and off, the debug service, and restart.
 */
final class DebugMenu extends JMenu
{

    DebugMenu()
    {
        super("Debug");
        addItem("Acquire tracing", new AcquireHandler(this));
        addItem("Release tracing", new ReleaseHandler(this));
        addItem("Start debug service", new DebugStartHandler(this));
        addItem("Service monitor", new EventHandler()
        {
            // The main frame is looked up on each click, so the menu needs no frame reference when
            // it is built.
            public void handle(Object event)
            {
                ((MainFrame) MainFrame.find()).openScreen("Services", MonitoredService.createMonitor());
            }
        });
        addSeparator();
        addItem("Restart", new RestartHandler(this));
    }

    private void addItem(String text, final EventHandler handler)
    {
        JMenuItem item = new JMenuItem(text);
        item.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // The handler receives the ActionEvent itself as its event object.
                handler.handle(e);
            }
        });
        add(item);
    }
}
