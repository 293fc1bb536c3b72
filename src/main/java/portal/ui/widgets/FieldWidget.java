/*
 * Drives a text field from a value publisher. Triggers on value, editable, enabled and
 * availability rerun one show step on the Swing event thread, and Enter parses the text, sets the
 * value and runs the command. createValue makes such a value over a settings table, mirroring row
 * 0. setAvailability fires show, which reads value, enabled and editable, so bind has to run
 * first.
 */
package portal.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import portal.publishers.Column;
import portal.publishers.CommandPublisher;
import portal.publishers.ConstantPublisher;
import portal.publishers.DefinitionBase;
import portal.publishers.Notifier;
import portal.publishers.Publisher;
import portal.publishers.Row;
import portal.publishers.TableData;
import portal.publishers.TableSource;

import unnamed.Conditions;
import unnamed.Context;
import unnamed.NumericValue;
import unnamed.Trigger;

/** A whole-number field of a setting the ports share; Enter applies the typed value through the command. */
public final class FieldWidget {
    private final JTextField field = new JTextField(8);
    /**
     * Defaults to always available, so a field never given a condition depends only on value,
     * enabled and editable.
     */
    private Publisher availability = new ConstantPublisher(Boolean.TRUE);
    private Publisher value;
    private Publisher editable;
    private Publisher enabled;
    private final Trigger show = new Trigger() {
        public void fire() {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    Object shown = value.getValue();
                    // Numbers show as whole numbers, so 12.7 shows as 12; null shows as empty
                    // text.
                    field.setText(shown instanceof Number ? String.valueOf(((Number) shown).intValue()) : shown == null ? "" : String.valueOf(shown));
                    // A null from Conditions.explain is taken as the condition holding; the field
                    // also stays disabled while value holds no value.
                    field.setEnabled(value.hasValue() && Boolean.TRUE.equals(enabled.getValue()) && Conditions.explain(editable.getValue()) == null
                        && Conditions.explain(availability.getValue()) == null);
                }
            });
        }
    };

    public JComponent getComponent() {
        return field;
    }

    /** The field is enabled only while this condition holds too. */
    public void setAvailability(Publisher availability) {
        this.availability = availability;
        availability.addTrigger(show);
        show.fire();
    }

    public void bind(Context context, Publisher port, Publisher ports, Publisher value, Publisher editable, final CommandPublisher command, Publisher enabled) {
        this.value = value;
        this.editable = editable;
        this.enabled = enabled;
        value.addTrigger(show);
        editable.addTrigger(show);
        enabled.addTrigger(show);
        field.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    // Text that is not a whole int, such as empty text, 1.5 or a number too large
                    // for an int, throws before the command runs, and show puts the held value
                    // back.
                    FieldWidget.this.value.setValue(new NumericValue(Integer.parseInt(field.getText().trim())));
                    command.run();
                } catch (NumberFormatException x) {
                    show.fire();
                }
            }
        });
        show.fire();
    }

    /**
     * The setting of the first port of the table, read again with the table; setValue holds a
     * value, set writes it to every port of the table.
     */
    public static Publisher createValue(final TableSource settings, Column port, final DefinitionBase setting) {
        final Publisher value = new Publisher() {
            public void set(Object shared) {
                List rows = settings.getRows();
                for (Iterator i = rows.iterator(); i.hasNext();) {
                    ((Row) i.next()).set(setting, shared);
                }
                // The rows go back to the table as a whole only after every row has been given the
                // value.
                TableData.setRows(settings, rows);
            }
        };
        Trigger read = new Trigger() {
            public void fire() {
                List rows = settings.getRows();
                // An empty table, or a null setting in row 0, leaves the held value as it was.
                if (!rows.isEmpty() && ((Row) rows.get(0)).get(setting) != null) {
                    value.setValue(((Row) rows.get(0)).get(setting));
                }
            }
        };
        // read reruns on each notifier of the table, so the value keeps following row 0 when the
        // table changes.
        for (Iterator i = TableData.notifiersOf(settings).iterator(); i.hasNext();) {
            ((Notifier) i.next()).addTrigger(read);
        }
        read.fire();
        return value;
    }
}
