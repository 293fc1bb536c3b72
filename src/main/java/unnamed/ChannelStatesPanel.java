package unnamed;

import java.awt.BorderLayout;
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
        JPanel channels = new JPanel(new GridLayout(3, 2, 6, 6));
        channels.add(new JLabel("Channel 1"));
        channels.add(service.getFirstChannelView());
        channels.add(new JLabel("Channel 2"));
        channels.add(service.getSecondChannelView());
        channels.add(new JLabel("Channel 3"));
        channels.add(service.getThirdChannelView());
        add(channels, BorderLayout.NORTH);
    }
}
