package wmt.common.framework;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action calls MonitoredService.setForceRefresh with true, whatever the event.
 */
final class ForceRefreshListener
        implements ActionListener

{

    ForceRefreshListener()
    {
    }

    public final void actionPerformed(ActionEvent event)
    {
        MonitoredService.setForceRefresh(true);
    }
}
