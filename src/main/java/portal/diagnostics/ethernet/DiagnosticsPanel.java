/*
 * Builds the Swing view of per-port diagnostics: a grid chart, wrapped in a scroll pane on
 * request, plus a legend strip placed south of it. refresh wires a session's port keys and
 * port-config table into publishers, and binders then call LegendUpdater and RowRefresher when
 * those publishers change. Four traces built from the same primary and secondary rows are merged
 * into the chart summary.
 */
package portal.diagnostics.ethernet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import portal.config.ethernet.policer.GeV3PortAndChannelTable$CePortConfigTable;
import portal.config.ethernet.policer.PortConfigs;
import portal.config.ethernet.policer.PortSourceFactory;
import portal.publishers.CachedPublisher;
import portal.publishers.ColumnSet;
import portal.publishers.ColumnPublisher;
import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.Publisher;
import portal.ui.widgets.PublisherBinder;

import unnamed.ColorSchemes;
import unnamed.ColorUtils;
import unnamed.ColumnSelection;
import unnamed.DiagnosticsContext;
import unnamed.DiagnosticsSession;
import unnamed.DiagnosticsView;
import unnamed.GridModel;
import unnamed.GridPanel;
import unnamed.PortKey;
import unnamed.PortType;

public final class DiagnosticsPanel implements DiagnosticsView {
	private static final Color[] TRACE_COLORS = new Color[] { new Color(15511065), new Color(2472174), new Color(13439359), new Color(0), new Color(2741111), new Color(8921855), ColorUtils.fade(Color.red, 0.5D) };
	/**
	 * Package-visible so LegendUpdater can cycle through the same four brightened colours that
	 * ChannelTrace receives.
	 */
	static final Color[] LEGEND_COLORS = new Color[] { Color.GREEN.brighter(), Color.BLUE.brighter(), Color.RED.brighter(), Color.YELLOW.brighter() };
   final GridModel chartModel = new GridModel(120, 2);
   final GridPanel chartView = new GridPanel(this.chartModel);
   final JPanel panel = new JPanel(new BorderLayout());
   final PublisherBinder refresher = new PublisherBinder();
   private final ChartSummary summary = new ChartSummary(this.chartView);
   private final ColumnSet primaryColumns;
   private final ColumnSet secondaryColumns;
   final boolean showChart;
   final DiagnosticsContext context;
   /**
    * RowRefresher gives the first table column it lays out this value as a fixed, non-resizable
    * width.
    */
   final int channelIndex;
   final JPanel legendPanel = new JPanel(new FlowLayout());

   public DiagnosticsPanel(ColumnSet primaryColumns, ColumnSet secondaryColumns, DiagnosticsContext context, boolean showChart, boolean useScrollBars, int channelIndex) {
      this.primaryColumns = primaryColumns;
      this.secondaryColumns = secondaryColumns;
      this.context = context;
      this.showChart = showChart;
      this.channelIndex = channelIndex;
      this.chartView.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
      if (useScrollBars) {
         this.panel.add(new JScrollPane(this.chartView), "Center");
      } else {
         this.panel.add(this.chartView, "Center");
      }

   }

   /**
    * Each call builds new publishers for the given session. The legend is bound through a new
    * local binder, while the rows are bound through the shared refresher field.
    */
   public final void refresh(DiagnosticsSession diagnostics) {
      DiagnosticsSession session = diagnostics;
      DiagnosticsPanel panel = this;
      Publisher source = (Publisher) PortSourceFactory.getPortKeys(diagnostics);
      Publisher hasPorts = source;
      PublisherBinder binder;
      (binder = new PublisherBinder()).bind(source, panel.panel, new LegendUpdater(panel, hasPorts));
      GeV3PortAndChannelTable$CePortConfigTable portTable;
      GeV3PortAndChannelTable$CePortConfigTable table = portTable = PortConfigs.getPortConfigTable(diagnostics);
      // All row publishers derive from the PORT column of the session's port-config table. The
      // primary and secondary rows select the column sets given at construction and cache the
      // result, and the title row holds the port that PortFinder picks.
      ColumnPublisher portRows = new ColumnPublisher(portTable, PortConfigs.PORT);
      CachedPublisher primaryRows = new CachedPublisher(new ColumnSelection(portRows, panel.primaryColumns));
      CachedPublisher secondaryRows = new CachedPublisher(new ColumnSelection(portRows, panel.secondaryColumns));
      DerivedPublisher titleRow = new DerivedPublisher(new PortFinder(panel, table), portRows);
      // The binder passes primary rows to RowRefresher as its channels, the title row as its
      // selection and the secondary rows as its widget map.
      panel.refresher.bindAll(new Publisher[]{secondaryRows, primaryRows, titleRow}, panel.chartView, new RowRefresher(panel, primaryRows, titleRow, secondaryRows, session));
      ArrayList traces;
      (traces = new ArrayList()).add(new RowTrace(primaryRows, secondaryRows, panel.context, session));
      traces.add(new ColorTrace(primaryRows, session.getHistory(), panel.context, ColorSchemes.DEFAULT.getColors()));
      traces.add(new ColorTrace(primaryRows, session, panel.context, TRACE_COLORS));
      traces.add(new ChannelTrace(primaryRows, secondaryRows, session, panel.context, LEGEND_COLORS));
      panel.summary.setTraces(CachedPublisher.merge(traces));
   }

   /**
    * Returns true as soon as any key's type is this exact object, compared by reference, and
    * returns false for an empty set. Every element must be a PortKey or the cast fails.
    */
   protected static boolean containsType(Object type, Set keys) {
      Iterator iterator = keys.iterator();

      PortKey key;
      do {
         if (!iterator.hasNext()) {
            return false;
         }
      } while((key = (PortKey)iterator.next()).getType() != type);

      return true;
   }

   public final JPanel getComponent() {
      return this.panel;
   }
}
