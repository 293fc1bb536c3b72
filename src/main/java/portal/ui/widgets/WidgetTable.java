/*
 * Shows a hint label only while a table has rows, re-checking whenever any notifier that TableData
 * lists for those rows fires.
 */
package portal.ui.widgets;

import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.publishers.Mapper;
import portal.publishers.Notifier;
import portal.publishers.TableData;

import unnamed.Trigger;

/** Shows a table's hint only while the table has rows to choose from. */
public final class WidgetTable {
    private final SourceBinder binder = new SourceBinder();

    public void install(final Mapper rows, final JPanel content, final JLabel hint) {
        List notifiers = TableData.notifiersOf(rows);
        // After each check the content panel, not the hint, is revalidated and repainted.
        binder.bind((Notifier[]) notifiers.toArray(new Notifier[0]), content, new Trigger() {
            public void fire() {
                hint.setVisible(!rows.getRows().isEmpty());
            }
        });
    }
}
