/*
 * Pairs a setting's label with a notice label whose text and icon follow two publishers. bind
 * hooks one trigger to both publishers and fires it once, so the notice is set before either
 * publisher changes. Each firing asks Conditions.explain about the pair of current values.
 */
package portal.config.ethernet.policer;

import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import portal.publishers.Publisher;

import unnamed.Conditions;
import unnamed.Context;
import unnamed.Trigger;

import wmt.common.gui.utilities.Icons;

/** A setting's label and its notice, which says why the setting is not available (a missing licence). */
final class FieldEditor {
    private final JLabel label;
    private final JLabel notice = new JLabel();

    FieldEditor(String text) {
        label = new JLabel(text);
    }

    void bind(Context context, final Publisher condition, final Publisher state) {
        Trigger show = new Trigger() {
            public void fire() {
                final Object why = Conditions.explain(Arrays.asList(new Object[] {state.getValue(), condition.getValue()}));
                // The labels are changed through invokeLater, so they change on the Swing event
                // thread whichever thread fires the trigger. A String result is shown as the
                // reason with the notice icon; any other result clears both text and icon.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        notice.setText(why instanceof String ? (String) why : "");
                        notice.setIcon(why instanceof String ? Icons.NOTICE.getIcon() : null);
                    }
                });
            }
        };
        condition.addTrigger(show);
        state.addTrigger(show);
        // This first firing fills the notice from the values the publishers hold now.
        show.fire();
    }

    JComponent getLabel() {
        return label;
    }

    JComponent getEditorComponent() {
        return notice;
    }
}
