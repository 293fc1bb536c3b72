package portal.ui.widgets;

import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import portal.publishers.Mapper;
import portal.publishers.Notifier;
import portal.publishers.TableData;

import unnamed.Trigger;

/** Shows a table's hint only while the table has rows to choose from. */
public final class WidgetTable {
    public void install(final Mapper rows, final JPanel content, final JLabel hint) {
        Trigger update = new Trigger() {
            public void fire() {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        hint.setVisible(!rows.getRows().isEmpty());
                        content.revalidate();
                    }
                });
            }
        };
        for (Iterator i = TableData.notifiersOf(rows).iterator(); i.hasNext();) {
            ((Notifier) i.next()).addTrigger(update);
        }
        update.fire();
    }
}
