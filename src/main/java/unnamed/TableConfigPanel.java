/*
 * Widget that shows interface rows in a TableView and tracks which channel ids from 5 to 139 are
 * free. The constructor builds the view, its info columns, listeners and alarm action. bind must
 * follow: it attaches the InterfaceRows source, installs the ordered column model, adds the
 * columns and hooks a refresh trigger. refreshChannels and claimFreeChannel read that source, so
 * they need bind to have run.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JComponent;

import portal.alarms.alarmactions.AlarmAction;
import portal.config.ethernet.policer.CellEditorPopup;
import portal.publishers.DefaultPublishers;
import portal.publishers.Notifier;
import portal.publishers.TableSource;
import portal.publishers.ValuePublisher;
import portal.ui.widgets.PortalWidget;
import portal.ui.widgets.UpdateBinder;
import syviza.definition.ProtocolKeys;

public final class TableConfigPanel implements ActionListener, PortalWidget {
	final TableView view;
	private final OrderedColumnModel columnModel;
	private final InterfaceRows renderer;
	/**
	 * Holds the mode last picked in the combo box passed to actionPerformed.
	 */
	AlarmMode selectedMode;
	NumericValue level;
	/**
	 * Both maps are keyed by NumericValue channel id. The available map links each free id to its
	 * Integer. The enabled map links each used id to a ChannelLabels label, or to its Integer when
	 * claimed.
	 */
	Map enabledChannels, availableChannels;

	private InfoColumns infoPanel;
	ConfigContext config;
	private TableSource source;
	private UpdateBinder refreshBinder;

	private PppConfigPanel bundlePanel;

	/**
	 * Create the configuration panel.
	 */
	public TableConfigPanel() { 
		columnModel = new OrderedColumnModel();
		renderer = new InterfaceRows();
		selectedMode = AlarmMode.DEFAULT;
	    level = NumericValue.TWO; 
	    enabledChannels = new HashMap();
	    availableChannels = new HashMap(); 
  		refreshBinder = new UpdateBinder();
  		bundlePanel = new PppConfigPanel();
    
        view = new TableView(createAlarmAction(), null); 
        infoPanel = new InfoColumns(view.getTable());  
        view.setViewListener(new ViewListener(this)); 
        view.setTriggerAdapter(new TriggerAdapter(this));  
    }
	
    // Refresh the list of channels
	final void refreshChannels() {
		enabledChannels.clear();
		availableChannels.clear();

		// channel ids 5 to 139 start out available
		for (int i = 0; i < 135; i++)
			availableChannels.put(new NumericValue(i + 5), new Integer(i + 5));

		DataTable table = view.getTable();
		// The row count comes from the view's table, but values are read from source, so both must
		// describe the same rows.
		int rows = table.getRows().size();

		// mark the channels used by the table rows
		for (int i = 0; i < rows; i++) {
			NumericValue channelID = (NumericValue) source.getValueAt(i,
					ProtocolKeys.CHANNEL_ID);

			// remove the channel from the list of available channels
			availableChannels.remove(channelID);
			enabledChannels.put(channelID, ChannelLabels
					.forId(channelID.intValue()));
		}
	}

	public void bind(final ConfigContext config) {
		this.config = config;
	
		// create data sources
		source = InterfaceRows.createSource(config);
	
	    // attach the data sources to their widgets
		view.setSource(source);
		infoPanel.setSource(config, source);
		bundlePanel.setSource(config, source);
	
		// use the ordered column model for the table
		DataTable table = view.getTable();
		// Installed before any column is added below.
		table.getJTable().setColumnModel(columnModel);
	
		// add the columns
		view
			.addFixedColumn(
				new ColumnSpec(
					TableColumnType.INTERFACE.getLabel(), InterfaceRows.INTERFACE_COLUMN, false)
					.withWidth(0, false), 10, DefaultPublishers.NONE);
		view.addColumn(
			new ColumnSpec(TableColumnType.TYPE
				.getLabel(), TableColumnType.TYPE.getPublisher(), false)
				.withWidth(80, false));
		view.addColumn(new ColumnSpec(
			TableColumnType.NAME.getLabel(), ProtocolKeys.NAME, true).withWidth(100, true));
		view.addColumn(infoPanel.getStatusColumn().withWidth(80, false));
		view.addColumn(infoPanel.getDetailColumn());
	
		view.addColumn(bundlePanel.getBundleInfo().withWidth(250, true));
	
	    // editor column backed by the table
		CellEditorPopup bppEditor = new CellEditorPopup(
			"xxx", InterfaceRows.EDITOR_COLUMN, null, null, null,
		    bundlePanel, view.getTable().getJTable());
	    view.addColumn(bppEditor.getColumn());
	
	    // refresh the view when this value changes
	    ValuePublisher updateTrigger = config.getPublisher(ProtocolKeys.REFRESH_KEY);
	    // Each notification from the REFRESH_KEY publisher fires a ValueTrigger for this panel,
	    // bound to this panel's component.
	    refreshBinder.bind(
	      new Notifier[] {updateTrigger},
	      getComponent(), new ValueTrigger(this, updateTrigger)
	    );
	}
	
	final AlarmAction createAlarmAction() {
		return new AlarmEventFactory(this);
	}

	public JComponent getComponent() { 
		JComponent panel = view.getComponent(); 
	    panel.setSize(2,2); 
	       
	    return panel; 
	} 
	
	public DataTable getTable() { 
	    return view.getTable(); 
	} 
	
	public void actionPerformed(final ActionEvent e) {
	    // Assumes the event comes from a JComboBox whose items are AlarmMode values.
	    selectedMode = (AlarmMode) ((JComboBox) e.getSource())
	        .getSelectedItem();  
	  }

	// Refreshes the channel maps and claims the first available channel id.
	static NumericValue claimFreeChannel(TableConfigPanel panel) {
		// Rebuilding first discards earlier claims whose id no row uses yet, so two calls made
		// before a row is added return the same id.
		panel.refreshChannels();
		// The scan runs in ascending order, so the lowest free id wins. For example, with 5 and 6
		// in use, 7 moves from available to enabled and is returned. When all 135 ids are taken,
		// the result is null.
		for (int i = 0; i < 135; i++) {
			NumericValue channelID = new NumericValue(i + 5);
			if (panel.availableChannels.containsKey(channelID)) {
				panel.availableChannels.remove(channelID);
				panel.enabledChannels.put(channelID, new Integer(i + 5));
				return channelID;
			}
		}
		return null;
	}
}
