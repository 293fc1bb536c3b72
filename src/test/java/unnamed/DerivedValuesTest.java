/*
 * Checks publishers derived from other publishers: equality, negation, mapped equality and text,
 * each recomputed when an input changes, and a Swing label kept in step through a binder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;
import portal.ui.widgets.SourceBinder;

public class DerivedValuesTest {

    /**
     * invokeAndWait on an empty task returns only after every event queued before it has run, so
     * UI updates already posted are visible.
     */
    private static void flushSwing() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    @Test
    public void derivedValueAndBoundComponentFollowInputs() throws Exception {
        Publisher a = new ValuePublisher("x");
        Publisher b = new ValuePublisher("x");
        final Publisher same = EqualityFunction.allEqualTo(a, b);
        final JLabel label = new JLabel();
        // The trigger copies the derived value into the label, and the label is read only after
        // flushSwing.
        new SourceBinder().bind(same, label, new Trigger() {
            public void fire() {
                label.setText(String.valueOf(same.getValue()));
            }
        });
        flushSwing();
        assertEquals("true", label.getText());

        b.setValue("y");
        // getValue shows the change at once, but the label needs another flush.
        assertEquals(Boolean.FALSE, same.getValue());
        flushSwing();
        assertEquals("false", label.getText());
    }

    @Test
    public void negationWritesBackAndSingleOperandEqualToCompares() {
        Publisher flag = new ValuePublisher(Boolean.TRUE);
        Publisher negated = NegatedBooleanPublisher.negate(flag);
        assertEquals(Boolean.FALSE, negated.getValue());
        // Setting the negated publisher writes the inverse into its source: TRUE here stores FALSE
        // in flag.
        negated.setValue(Boolean.TRUE);
        assertEquals(Boolean.FALSE, flag.getValue());

        Publisher zero = new ValuePublisher(Integer.valueOf(0));
        // Compares a fixed value with the publisher's value: 0 against 0 gives TRUE, and 0 against
        // 1 gives FALSE.
        assertEquals(Boolean.TRUE, EqualityFunction.equalTo(Integer.valueOf(0), zero).getValue());
        assertEquals(Boolean.FALSE, EqualityFunction.equalTo(Integer.valueOf(0), new ValuePublisher(Integer.valueOf(1))).getValue());
    }

    @Test
    public void mappedEqualsFollowsOperands() {
        Publisher left = new ValuePublisher("a");
        Publisher right = new ValuePublisher("b");
        Publisher equal = (Publisher) EqualsOperation.create(left, right);
        assertEquals(Boolean.FALSE, equal.getValue());
        right.setValue("a");
        assertEquals(Boolean.TRUE, equal.getValue());
    }

    @Test
    public void textValueFollowsInput() {
        Publisher count = new ValuePublisher(Integer.valueOf(3));
        Publisher text = TextValue.mapText(count, "n=");
        // The prefix is joined to the input value, so 3 gives "n=3".
        assertEquals("n=3", ((TextValue) text.getValue()).getText());
        count.setValue(Integer.valueOf(4));
        assertEquals("n=4", ((TextValue) text.getValue()).getText());
    }
}
