package unnamed;

import java.awt.Component;

import wmt.common.framework.ChannelAddress;
import wmt.common.framework.Connection;
import wmt.common.framework.ConnectionStatus;
import wmt.common.framework.Model;
import wmt.common.framework.ModelService;
import wmt.common.framework.StatefulDisplay;

/**
 * Service exposing the states and views of three channels of a connection.
 */
public final class MultiChannelService extends ModelService implements ChannelStateSource, ConnectionInfo {
	// The connection settings
	private final ConnectionSettings settings;
	
	// The connection used by the channels
	private final Connection connection;
	
	// Channels and their states
	private final StatefulDisplay channelOne, channelTwo, channelThree;
	
	/**
	 * Creates the service for the given model, settings and connection.
	 *  
	 * @param model the model to be used
	 * @param settings the connect parameters
	 * @param connection the connection to be used
	 */
	public MultiChannelService(final Model model, final ConnectionSettings settings, final Connection connection) {
		super(model);
		// Settings must not be null. The connection is not checked.
		Checks.notNull(settings);
		this.settings = settings;
		this.connection = connection;
		addServiceDependencies(this.settings);
		addServiceDependencies(this.connection);
		stopListening(false);
		
		ModelChangeHandler change = new ModelChangeHandler(this);
		// Each channel accepts every ChannelState and starts as UNKNOWN.
		channelOne = new StatefulDisplay(this.connection, new ChannelAddress(ChannelAddress.FIRST), ChannelState.all(), ChannelState.UNKNOWN);
		channelTwo = new StatefulDisplay(this.connection, new ChannelAddress(ChannelAddress.SECOND), ChannelState.all(), ChannelState.UNKNOWN);
		channelThree = new StatefulDisplay(this.connection, new ChannelAddress(ChannelAddress.THIRD), ChannelState.all(), ChannelState.UNKNOWN);
		
		// On every channel, the change handler is registered before the notifier.
		channelOne.addListener(change);
		channelTwo.addListener(change);
		channelThree.addListener(change);
		
		ModelChangeNotifier notif = new ModelChangeNotifier(this);
		channelOne.addListener(notif);
		channelTwo.addListener(notif);
		channelThree.addListener(notif);
	}
	
	public void collectStates(final ChannelStateCollector collector) {
		// Only refreshing channels are reported. The others are left out rather than reported as
		// unknown.
		if (channelOne.isRefreshing())
		collector.add(ChannelSlot.FIRST, channelOne.getState()
				.getCode(), (ChannelState) channelOne
				.getState().getValue());
		
    	if (channelTwo.isRefreshing())
        collector.add(ChannelSlot.SECOND, channelTwo.getState()
            .getCode(), (ChannelState) channelTwo.getState().getValue());
    
		if (channelThree.isRefreshing())
			collector.add(ChannelSlot.THIRD, channelThree.getState()
            .getCode(), (ChannelState) channelThree.getState().getValue());
	}
	
	public ConnectionStatus getConnectionStatus() {
		return settings.getStatus();
	}
	
    public boolean isAvailable() {
    	return settings.isAvailable();
    }
    
    public String getAddress() {
    	return settings.getAddress();
    }
    
    public String getDescription() {
    	return settings.getDescription();
    }
    
	/**
	 * Returns the view of the first channel.
	 * @return the first channel
	 */
	public Component getFirstChannelView() {
		return channelOne.getView();
	}
	/**
	 * Returns the view of the second channel.
	 * @return the second channel
	 */
	public Component getSecondChannelView() {
		return channelTwo.getView();
	}
	/**
	 * Returns the view of the third channel.
	 * @return the third channel
	 */
	public Component getThirdChannelView() {
		return channelThree.getView();
	}
	
	protected void onModelLoad() {
		// The channels end their updates before the superclass load hook runs.
		channelOne.endUpdate();
		channelTwo.endUpdate();
		channelThree.endUpdate();
		super.onModelLoad();
	}
	
	protected void onModelUnload() {
		// The channels commit before the connection is released, and the superclass hook runs
		// last.
		channelOne.commit();
		channelTwo.commit();
		channelThree.commit();
		connection.release();
		super.onModelUnload();
	}
	
	public ChannelState getSecondChannelState() {
		// State code 0 is reported as UNKNOWN instead of the stored value. The other two getters
		// follow the same rule.
		return (channelTwo.getState().getCode() == 0) ? 
			ChannelState.UNKNOWN : (ChannelState) channelTwo.getState().getValue();
	}
	
	public ChannelState getThirdChannelState() {
		return (channelThree.getState().getCode() == 0) ? 
			ChannelState.UNKNOWN : (ChannelState) channelThree.getState().getValue();
	}

	public ChannelState getFirstChannelState() {
		return (channelOne.getState().getCode() == 0) ? 
			ChannelState.UNKNOWN : (ChannelState) channelOne.getState().getValue();
	}

	private boolean modified;

	/**
	 * A change on a channel marks the model modified.
	 */
	public void updateModel(final boolean changed) {
		setModified(changed);
	}

	synchronized void setModified(final boolean changed) {
		modified = changed;
	}

	public synchronized boolean isModified() {
		return modified;
	}
}
