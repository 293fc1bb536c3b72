/*
 * Rebuilds the legend strip each time the port-key publisher fires. The strip gets a heading label
 * chosen by the number of ports, then one translucent colour swatch per port. It is added below
 * the chart only when the context says the legend is visible.
 */
package portal.diagnostics.ethernet;

import java.awt.Color;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import portal.publishers.Publisher;

import unnamed.Messages;
import unnamed.Trigger;

final class LegendUpdater implements Trigger {
    private Publisher rows;
    private DiagnosticsPanel panel;

    LegendUpdater(DiagnosticsPanel panel, Publisher rows) {
        this.panel = panel;
        this.rows = rows;
    }

    /**
     * Clearing first stops repeated firings from stacking old labels. When the publisher has no
     * value or holds an empty list, only the border is reset to empty.
     */
    public final void fire() {
        this.panel.legendPanel.removeAll();
        if (this.rows.hasValue() && ((List) this.rows.getValue()).size() != 0) {
            if (((List) this.rows.getValue()).size() == 1) {
                this.panel.legendPanel.add(new JLabel(new StringBuffer().append(Messages.LEGEND_SINGLE).append(" ").toString()));
            } else {
                this.panel.legendPanel.add(new JLabel(new StringBuffer().append(Messages.LEGEND_MULTIPLE).append(" ").toString()));
            }

            int legendIndex = 0;
            // Colours cycle through LEGEND_COLORS by index modulo its length, each with alpha 32.
            // For example, with five ports the fifth swatch reuses the first colour.
            for (Iterator it = ((List) this.rows.getValue()).iterator();
                 it.hasNext();
                 this.panel.legendPanel.add(new ColorSwatch(new Color(DiagnosticsPanel.LEGEND_COLORS[legendIndex++ % DiagnosticsPanel.LEGEND_COLORS.length].getRed(), DiagnosticsPanel.LEGEND_COLORS[(legendIndex - 1) % DiagnosticsPanel.LEGEND_COLORS.length].getGreen(), DiagnosticsPanel.LEGEND_COLORS[(legendIndex - 1) % DiagnosticsPanel.LEGEND_COLORS.length].getBlue(), 32)))) {
                it.next();
            }

            this.panel.legendPanel.setBorder(BorderFactory.createEtchedBorder());
            if (this.panel.context.isLegendVisible()) {
                this.panel.panel.add(this.panel.legendPanel, "South");
            }

        } else {
            this.panel.legendPanel.setBorder(BorderFactory.createEmptyBorder());
        }
    }
}
