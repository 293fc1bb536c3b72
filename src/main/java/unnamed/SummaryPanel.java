/*
 * Builds a display-only table that summarises subnet statistics for one config context.
 * SubnetStats rows pass through SummaryRowFilter, gain a formatted derived column and a mapped
 * value column, and are merged with the SummaryColumns rows. SummaryRows then turns them into
 * table rows. A DataTable shows name, mapped value and a color column drawn by
 * SummaryColorRenderer.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

import portal.publishers.ColumnPublisher;
import portal.publishers.CombinedPublisher;
import portal.publishers.MappedValue;
import portal.publishers.RowPublisher;
import portal.publishers.RowPublishers;
import portal.publishers.TablePublisher;
import wmt.common.gui.views.ViewPanel;

public final class SummaryPanel implements PanelProvider {

	private final ConfigContext context;
	private ViewPanel panel;

	public SummaryPanel(final ConfigContext context) {
		panel = new ViewPanel(new BorderLayout());
		// The context is assigned before the helpers below are built, because they receive
		// this.context or this panel.
		this.context = context;
		
		RowPublisher subnetStats = RowPublishers.create(
			new SubnetStats(this.context), new SummaryRowFilter(this));
		
		TablePublisher subnetTable = new TablePublisher(new RowAdapter(subnetStats));
		ColumnPublisher formatter = new ColumnPublisher(subnetTable);
		formatter.addDerivedColumn(SummaryColumns.DERIVED_COLUMN, SubnetStats.VALUE_KEY,
			new SummaryValueFormatter(this));
		formatter.addMappedColumn(SummaryColumns.MAPPED_COLUMN, new MappedValue(
			new SummaryValueMapper(this), SubnetStats.VALUE_KEY));
		RowPublisher[] rxSource = new RowPublisher[] {
			formatter, SummaryColumns.createPublisher(this.context)};
		// The merged publisher feeds SummaryRows, which groups by SOURCE_KEY.
		CombinedPublisher percentRxCalculator = new CombinedPublisher(rxSource);
		TablePublisher networkTable = new TablePublisher(new SummaryRows(context,
			percentRxCalculator, SubnetStats.SOURCE_KEY));
		SummaryColorRenderer colorRenderer = new SummaryColorRenderer(this, networkTable);
		// Row selection and focus are switched off further down, so the table only displays
		// values.
		DataTable cfgTable = new DataTable(null, true, -1);
		ColumnSpec element = new ColumnSpec(Messages.SUMMARY_NAME_HEADER.format(new String[0]), SummaryRows.NAME_COLUMN, false);
		element.withWidth(10, false);
		cfgTable.addColumn(element);
		cfgTable.addColumn(new ColumnSpec(Messages.SUMMARY_VALUE_HEADER.format(
			new String[0]), SummaryColumns.MAPPED_COLUMN, false));
		// The color column reads COLOR_KEY and draws through a renderer that holds the network
		// table itself.
		cfgTable.addColumn(new RendererColumn(Messages.SUMMARY_COLOR_HEADER.format(new String[0]),
			SubnetStats.COLOR_KEY, colorRenderer));
		cfgTable.getComponent().setPreferredSize(new Dimension(10, 70));
		cfgTable.getJTable().setRowSelectionAllowed(false);
		cfgTable.getJTable().setFocusable(false);
		cfgTable.setSource(networkTable);
		panel.add(cfgTable.getComponent(), "Center");
	}

	public JPanel getPanel() {
		return panel;
	}
	
}
