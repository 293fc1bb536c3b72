/*
 * Checks that a SelectorField bound to publishers holding 1 and 60 writes only acceptable entries
 * to its target. The target starts at 10, which must appear in the text field. Input is committed
 * through the field's action, as Enter does. A refused entry leaves the target as it was and turns
 * the text the Error colour; a valid one is written and restores Black.
 */
package portal.ui.widgets;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import portal.publishers.ConvertingPublisher;
import portal.publishers.ValuePublisher;
import unnamed.NumericValue;
import wmt.common.gui.utilities.PortalLookAndFeel;

public class SelectorFieldTest {
    /**
     * Setting text and firing the action event on the event thread commits the entry;
     * invokeAndWait returns only after the handlers have run, so the caller's assertions see the
     * result.
     */
    private static void enter(final JTextField text, final String value) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                text.setText(value);
                text.postActionEvent();
            }
        });
    }

    /** Text above the field's limit, or no number, is refused in the error colour; a number within it is written. */
    @Test
    public void entryAboveLimitIsRefusedAndValidEntryWritten() throws Exception {
        SelectorField field = new SelectorField(5);
        ValuePublisher target = new ValuePublisher(new NumericValue(10));
        field.bind(new ValuePublisher(new NumericValue(1)), new ValuePublisher(new NumericValue(60)), null, target,
            ConvertingPublisher.DEFAULT_OPTIONS, ConvertingPublisher.DEFAULT_EXTRA);
        JTextField text = field.getCombo().getTextField();
        // Drains the event queue so the target's initial 10 has reached the text field.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        assertEquals("10", text.getText());

        // 61 is one past the 60 the field is bound with, so the target keeps 10 and the text turns
        // the error colour.
        enter(text, "61");
        assertEquals(new NumericValue(10), target.getValue());
        assertEquals(PortalLookAndFeel.getColor("Error"), text.getForeground());
        // Text that is no number is also refused, and the target still holds 10.
        enter(text, "ten");
        assertEquals(new NumericValue(10), target.getValue());

        // 30 lies within the bound, so it is written and the colour returns to normal.
        enter(text, "30");
        assertEquals(new NumericValue(30), target.getValue());
        assertEquals(PortalLookAndFeel.getColor("Black"), text.getForeground());
    }
}
