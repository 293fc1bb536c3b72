/*
 * Turns the rows of a port table into a map from each row's port key to a ChannelWidget whose text
 * is the chosen columns' values joined by spaces. Rows first pass through a copy publisher that
 * takes each new value on the Swing event thread, so the widgets are updated there. A weak map
 * keeps one copy per row publisher, and every ColumnSelection over the same rows reuses it for as
 * long as that publisher is referenced. Widgets are kept per port across updates, and only their
 * text changes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.SwingUtilities;

import portal.config.ethernet.policer.PortConfigs;
import portal.diagnostics.ethernet.ChannelWidget;
import portal.publishers.ColumnPublisher;
import portal.publishers.ColumnSet;
import portal.publishers.DefinitionBase;
import portal.publishers.Publisher;
import portal.publishers.Row;

// The chosen columns of each port row as a widget (port key -> ChannelWidget, one per port), made on the Swing thread.
public class ColumnSelection extends Publisher {
    /** Each row publisher's copy that follows it on the Swing thread, so all selections of one row source change in one event. */
    private static final Map ON_SWING = new WeakHashMap();
    private final Map widgets = new HashMap();

    public ColumnSelection(ColumnPublisher rows, final ColumnSet columns) {
        final Publisher copy = onSwing(rows);
        copy.addTrigger(new Trigger() {
            public void fire() {
                publish(select((List) copy.getValue(), columns.getColumns()));
            }
        });
        // When the copy already holds rows, the map is published here at construction rather than
        // waiting for the copy's trigger.
        if (copy.hasValue()) {
            publish(select((List) copy.getValue(), columns.getColumns()));
        }
    }

    private static Publisher onSwing(final Publisher rows) {
        synchronized (ON_SWING) {
            Publisher copy = (Publisher) ON_SWING.get(rows);
            if (copy == null) {
                final Publisher made = copy = new Publisher();
                Trigger update = new Trigger() {
                    public void fire() {
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                if (rows.hasValue()) {
                                    made.setValue(rows.getValue());
                                }
                            }
                        });
                    }
                };
                rows.addTrigger(update);
                // Firing once at creation queues a first copy of any value rows already holds; the
                // hasValue check skips rows that are still empty.
                update.fire();
                ON_SWING.put(rows, copy);
            }
            return copy;
        }
    }

    private Map select(List rows, DefinitionBase[] shown) {
        Map selection = new LinkedHashMap();
        for (Iterator i = rows.iterator(); i.hasNext();) {
            Row row = (Row) i.next();
            PortKey port = (PortKey) row.get(PortConfigs.PORT);
            ChannelWidget widget = (ChannelWidget) widgets.get(port);
            if (widget == null) {
                // A port seen for the first time gets a widget labelled with its key. Ports that
                // drop out of the rows keep their widget in widgets but are left out of the
                // published map.
                widgets.put(port, widget = new ChannelWidget(port.toString()));
            }
            StringBuffer text = new StringBuffer();
            for (int c = 0; c < shown.length; c++) {
                // Values are separated by single spaces, so columns with values 10 and up give "10
                // up".
                text.append(c > 0 ? " " : "").append(row.get(shown[c]));
            }
            widget.setText(text.toString());
            selection.put(port, widget);
        }
        return selection;
    }
}
