/*
 * The constructor builds two sides. One is an LSP panel with interval and timeout spinners, each
 * followed by a time-unit label. The other is a PanelBuilder of value fields over the LSP table:
 * local peer, remote peer and shutdown mode. Mode, capacity and port-set listeners are attached to
 * that builder. In a restricted layer everything is still created and bound, but only a notice
 * label is placed in the panel. hasConflict checks one circuit against a set of dependents by
 * comparing their groups.
 */
package portal.config.ethernet.policer;

import java.awt.Component;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import portal.publishers.ActionBinding;
import portal.publishers.Linked;
import portal.publishers.Publisher;
import portal.publishers.Spinner;
import portal.publishers.Tables;
import portal.ui.widgets.Panels;
import portal.ui.widgets.PortalWidget;
import portal.ui.widgets.SelectorField;

import unnamed.Circuit;
import unnamed.CircuitFilter;
import unnamed.Circuits;
import unnamed.Context;
import unnamed.DefaultChoice;
import unnamed.Empty;
import unnamed.Filters;
import unnamed.LabelKey;
import unnamed.Labels;
import unnamed.Messages;
import unnamed.PanelBuilder;
import unnamed.PortKeyColumn;
import unnamed.Spacer;
import unnamed.ValueField;

import wmt.common.gui.utilities.Icons;
import wmt.common.gui.utilities.PortalLookAndFeel;

import syviza.definition.DefinitionKeys;
import syviza.definition.LspPortMode;

/**
 * Panel for the LSP peers, shutdown mode and timing values of the ports.
 */
public final class PortConfigPanel implements PortalWidget {
    private final TwoComponentPanel tabPanel;
    private final SelectorField timeoutField = new SelectorField(
    		Messages.TIMEOUT_LABEL, Labels.of('\0'), 0);
    private final SelectorField intervalField = new SelectorField(
    		Messages.INTERVAL_LABEL, Labels.of('\0'), 0);
    /**
     * Shown in place of all controls when the layer is restricted.
     */
    private final JLabel headerLabel = new JLabel(Messages.HEADER_NOTICE.format(),
    		Icons.NOTICE.getIcon(), SwingConstants.LEADING);
    /**
     * Collects the LSP value fields and listeners; its component is the right half of the panel
     * when the layer is not restricted.
     */
    private final PanelBuilder publisher = new PanelBuilder();

    public PortConfigPanel(Context layer) {
        final CeLspTable lspTable = (CeLspTable)Tables.create(CeLspTable.class);
        
        publisher.add(new PortKeyColumn(lspTable.port()));
        JPanel lspPanel;
        // Sorted set holding only Circuit.TRUNK, passed with the local peer choices to
        // Filters.filter.
        final SortedSet trunkCircuit = new TreeSet();
        trunkCircuit.add(Circuit.TRUNK);
        
        lspPanel = Panels.createPanel();
        lspPanel.setBorder(PortalLookAndFeel.createTitledBorder(Messages.LSP_PANEL_TITLE.format()));
        Panels.addRow(lspPanel, timeoutField.getLabel(),
        		labelled(timeoutField.getComponent(), Messages.TIME_UNIT_LABEL), 0);
        Panels.addRow(lspPanel, intervalField.getLabel(),
        		labelled(intervalField.getComponent(), Messages.TIME_UNIT_LABEL), 1);
        // The spacer sits in grid row 3, below the two spinner rows (0 and 1), fills both
        // directions and has a bottom inset of 6.
        lspPanel.add(new Spacer(), new wmt.common.gui.utilities.GridConstraints(3, 1, (byte)0).fillBoth().insets(0, 0, 6, 0).build());
        intervalField.setColumns(5);
        timeoutField.setColumns(5);

        final Publisher ports = PortSourceFactory.getPorts(layer);
        final GeV3PortAndChannelTable$CePortConfigTable configTable = PortConfigs.getConfigTable(layer);
        
        // Local peer choices come from LocalPeerChoices over the ports and the config table, which
        // are also passed to Linked.
        publisher.add(ValueField.create(
        		Messages.LOCAL_PEER_LABEL.format(), lspTable.localPeer(),
        		Filters.filter(
        				new Linked(
        						new LocalPeerChoices(PortConfigPanel.this,
        			        		ports,
        							configTable),
        						ports,
        						configTable),
						trunkCircuit),
        				new CapacityListener(this, lspTable),
        				new Empty())
        				);

        
        
        // Remote peer choices are the layer's circuits as a set, passed through a CircuitFilter,
        // with DefaultChoice as the default.
        publisher.add(ValueField.create(
        		Messages.REMOTE_PEER_LABEL.format(), lspTable.remotePeer(),
        				Filters.filter(
        						new CircuitFilter(),
        						Circuit.asSet(Circuits.getCircuits(layer))),
	       						new DefaultChoice(),
        						new Empty())
        						);
        
        publisher.add(new ValueField(
        		Messages.SHUTDOWN_MODE_LABEL.format(), lspTable.shutdownMode(), LspPortMode.TYPE));
        
        publisher.addListener(new ModeListener(
        		PortConfigPanel.this, lspTable));
        
        // Both spinners use the same Spinner constants and differ only in the parsed value ("60"
        // here, "3600" for the timeout) and the publisher bound.
        intervalField.bind(
        		Spinner.MINIMUM,
        		Spinner.parse("60"),
        		null,
        		layer.getPublisher(DefinitionKeys.LSP_INTERVAL),
        		Spinner.INCREMENT,
        		new Spinner(""));
        timeoutField.bind(
        		Spinner.MINIMUM,
        		Spinner.parse("3600"),
        		null,
        		layer.getPublisher(DefinitionKeys.LSP_TIMEOUT),
        		Spinner.INCREMENT,
        		new Spinner(""));
        publisher.add(ActionBinding.create(StateSource.create(layer),
        		new PortSetListener(this, lspTable)));
		// In restricted mode lspPanel and publisher stay bound but are never placed in tabPanel.
		if (layer.isRestricted())
		{
	    	headerLabel.setBorder(Panels.createBorder());
			tabPanel = new TwoComponentPanel(headerLabel, new JLabel());
		} else {
			tabPanel = new TwoComponentPanel(lspPanel, publisher.getComponent());
		}
    }

    /**
     * Returns true at the first dependent that conflicts, and false for an empty set. Example:
     * groups 1 and 2 do not conflict; equal groups, or either circuit without a group, do.
     */
    protected final boolean hasConflict(Circuit circuit, SortedSet dependents) {
    	for (Iterator iter = dependents.iterator(); iter.hasNext(); ) {
    		final Circuit that = (Circuit)iter.next();
    		// Circuits conflict unless both are grouped and their groups differ.
    		boolean conflict = true;
    		if (circuit.hasGroup() && that.hasGroup()) {
    			conflict = circuit.getGroup() == that.getGroup();
    		}
    		if (conflict) {
    			return true;
    		}
    	}
    	return false;
    }

    /**
     * Puts the component and the formatted label text side by side in one row.
     */
    private static JComponent labelled(JComponent c, LabelKey label) {
    	return Panels.createRow(
        		new Component[] { c, new JLabel(label.format()) } );
    }
    public final JComponent getComponent() {
        return tabPanel.getComponent();
    }
}
