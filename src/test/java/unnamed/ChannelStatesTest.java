/*
 * Drives MultiChannelService end to end against its own device stub and connection: the service
 * starts and is polled until ready, then the second channel's state view is used through its
 * components by position (combo box, pending label, committed label, commit button). A pick shows
 * as pending under the current lock owner, and a click commits it. A pick made while another
 * ComponentTable holds the write lock leaves the state unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.junit.Test;

import device.DeviceStub;
import wmt.common.framework.ServiceName;
import wmt.common.gui.views.ComponentTable;

public class ChannelStatesTest
{
    /** A state picked on a channel shows pending with its lock owner, then committed; a locked table refuses it. */
    @Test
    public void pendingThenCommitted() throws Exception
    {
        DeviceStub device = new DeviceStub(new File("stubs/device"));
        device.start(0, 0);
        DeviceConnection connection = new DeviceConnection();
        connection.connect("127.0.0.1", device.getSnmpPort());
        ConnectionSettings settings = new ConnectionSettings(connection);
        MultiChannelService service = new MultiChannelService(new ServiceName("Channels"), settings, connection);
        service.setModel(settings);
        service.start();
        // Polls up to 100 times at 50 ms for the service to report ready before its description is
        // read.
        for (int i = 0; i < 100 && !service.isServiceReady(); i++)
        {
            Thread.sleep(50);
        }
        assertEquals("Radio terminal stand-in", service.getDescription());

        StateView view = (StateView) service.getSecondChannelView();
        JLabel pending = (JLabel) view.getComponent(1);
        JLabel committed = (JLabel) view.getComponent(2);
        ((JComboBox) view.getComponent(0)).setSelectedItem(ChannelState.STANDBY);
        assertEquals(ChannelState.STANDBY, service.getSecondChannelState());
        // The pending text must name ComponentTable.getOwner() as the lock holder; the actual text
        // is shown on failure.
        assertTrue(pending.getText(), pending.getText().startsWith("Pending: locked by " + ComponentTable.getOwner()));
        assertTrue(service.isModified());
        ((AbstractButton) view.getComponent(3)).doClick();
        // Committing empties the pending label and moves the owner into the committed text.
        assertEquals("", pending.getText());
        assertTrue(committed.getText().startsWith("Committed by " + ComponentTable.getOwner()));
        assertEquals(ChannelState.STANDBY, service.getSecondChannelState());

        ComponentTable other = new ComponentTable();
        // A second ComponentTable holds the write lock while ACTIVE is picked, so the pick is
        // refused and the state stays STANDBY; the lock is released before the check.
        other.acquireWriteLock();
        ((JComboBox) view.getComponent(0)).setSelectedItem(ChannelState.ACTIVE);
        other.release();
        assertEquals(ChannelState.STANDBY, service.getSecondChannelState());
        service.shutdown();
        device.stop();
    }
}
