/*
 * Builds the channel states screen by connecting a DeviceConnection to the host and SNMP port from
 * the application settings, wrapping it in ConnectionSettings and starting a MultiChannelService
 * over both before its three channel views are read. Each view is placed on its own left-aligned
 * row after a label, and the three rows fill a grid at the top of the panel.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import wmt.common.app.AppSettings;
import wmt.common.app.Application;
import wmt.common.framework.ServiceName;

/**
 * The channel states screen: the device connection's three channels, each with its state, its
 * pending change (with the lock owner) and its committed change.
 */
public final class ChannelStatesPanel extends JPanel
{
    public ChannelStatesPanel()
    {
        super(new BorderLayout());
        AppSettings settings = Application.getSettings();
        DeviceConnection connection = new DeviceConnection();
        connection.connect(settings.get(AppSettings.DEVICE_HOST), settings.getInt(AppSettings.SNMP_PORT));
        ConnectionSettings connectionSettings = new ConnectionSettings(connection);
        MultiChannelService service = new MultiChannelService(new ServiceName("Channels"), connectionSettings, connection);
        service.setModel(connectionSettings);
        service.start();
        JPanel channels = new JPanel(new GridLayout(3, 1, 6, 6));
        Component[] views = {service.getFirstChannelView(), service.getSecondChannelView(), service.getThirdChannelView()};
        for (int i = 0; i < views.length; i++)
        {
            JPanel line = new JPanel(new FlowLayout(FlowLayout.LEFT));
            // Adding 1 to i numbers the labels from 1, so views[0] shows as Channel 1 and views[2]
            // as Channel 3.
            line.add(new JLabel("Channel " + (i + 1)));
            line.add(views[i]);
            channels.add(line);
        }
        add(channels, BorderLayout.NORTH);
    }
}
