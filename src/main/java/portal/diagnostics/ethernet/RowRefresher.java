/*
 * Lays out the chart grid from the current channel-to-widget map each time a bound publisher
 * fires. Entries are sorted by key through a TreeMap, and each widget's selected flag is synced
 * with the selected port. Visible entries go into columns chosen by whether any key has type
 * dpp_channel.
 */
package portal.diagnostics.ethernet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import portal.publishers.Publisher;

import unnamed.DiagnosticsSession;
import unnamed.GridColumn;
import unnamed.GridConstraints;
import unnamed.PortKey;
import unnamed.PortLabels;
import unnamed.PortType;
import unnamed.Trigger;

final class RowRefresher implements Trigger {
    private Publisher channels;
    private Publisher selected;
    private Publisher widgets;
    private DiagnosticsSession source;
    private DiagnosticsPanel panel;

    RowRefresher(DiagnosticsPanel panel, Publisher channels, Publisher selected, Publisher widgets, DiagnosticsSession source) {
        this.panel = panel;
        this.channels = channels;
        this.selected = selected;
        this.widgets = widgets;
        this.source = source;
    }

    public final void fire() {
        this.panel.chartView.removeAll();
        // The grid is always cleared but refilled only when the shared binder reports ready, so a
        // refresh before that point leaves the chart empty.
        if (this.panel.refresher.isReady()) {
            Map map = new TreeMap((Map) this.channels.getValue());
            HashMap labels = new HashMap();
            boolean hasDppChannel = DiagnosticsPanel.containsType(PortType.dpp_channel, map.keySet());
            byte legendIndex = 1;
            byte topComponent = 0;
            // When a dpp_channel key is present, active non-aggregate channels go in column 0,
            // other channels in column 1 and plots in column 2, and column 1 gets the fixed width.
            // Otherwise the columns are 1, 2 and 0, and column 0 is fixed.
            if (hasDppChannel) {
                legendIndex = 0;
                topComponent = 2;
                GridColumn channelColumn;
                (channelColumn = this.panel.chartModel.getColumn(1)).setWidth(this.panel.channelIndex);
                channelColumn.setResizable(false);
            } else {
                GridColumn channelColumn;
                (channelColumn = this.panel.chartModel.getColumn(0)).setWidth(this.panel.channelIndex);
                channelColumn.setResizable(false);
            }

            int portChannelColumnIndex = legendIndex + 1;
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry next = (Map.Entry) it.next();
                PortKey channel = (PortKey) next.getKey();
                // The selection is set true only for the key equal to the selected port and false
                // for every other key, so an earlier selection is cleared.
                if (channel.equals(this.selected.getValue())) {
                    ((ChannelWidget) ((Map) this.widgets.getValue()).get(channel)).setSelected(true);
                } else {
                    ((ChannelWidget) ((Map) this.widgets.getValue()).get(channel)).setSelected(false);
                }

                // Internal channels are skipped only when the session hides them. Each shown
                // entry's component gets a 3-pixel empty border.
                if (!channel.isInternal() || !this.source.hidesInternal()) {
                    JComponent tableComponent;
                    (tableComponent = ((ChannelWidget) next.getValue()).getComponent()).setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
                    this.panel.chartView.add(tableComponent, (new GridConstraints(channel.isActive() && !channel.isAggregate() ? legendIndex : portChannelColumnIndex)).build());
                    // A plot is added beneath its table only when the panel shows charts and the
                    // channel has a plot.
                    if (this.panel.showChart && channel.hasPlot()) {
                        JComponent plotComponent = ((ChannelWidget) ((Map) this.widgets.getValue()).get(channel)).getComponent();
                        this.panel.chartView.add(plotComponent, (new GridConstraints(topComponent)).below(tableComponent));
                        labels.put(((Map) this.widgets.getValue()).get(channel), PortLabels.forPort(this.source, channel).getText());
                    }
                }
            }

        }
    }
}
