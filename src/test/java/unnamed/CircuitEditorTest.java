/*
 * Exercises the circuit editing screens against the device stub: CircuitEditor's standard selector
 * and the defaults it derives, CircuitPanel's Simple and Advanced modes, and
 * StandardOptionsFunction on its own. Device values arrive asynchronously, so the helpers poll a
 * publisher for an expected value, or a component until it is visible, up to 100 times at 50 ms
 * each. Writes are checked by reading the OID back from the stub's agent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.snmp4j.smi.OID;

import device.DeviceTestCase;
import portal.config.circuits.CircuitDefinition;
import portal.config.circuits.TrafficMix;
import portal.publishers.Converter;
import portal.publishers.Publisher;
import wmt.common.framework.CapacityUnit;

public class CircuitEditorTest extends DeviceTestCase {

    /**
     * Compares with value.equals, so value must not be null; the closing assert shows the last
     * value on timeout.
     */
    private static void waitFor(Publisher publisher, Object value) throws InterruptedException {
        for (int i = 0; i < 100 && !value.equals(publisher.getValue()); i++) {
            Thread.sleep(50);
        }
        assertEquals(value, publisher.getValue());
    }

    /** The selector lists ANSI and ETSI and stores the choice; the Ethernet defaults follow it. */
    @Test
    public void standardSelectionAndEthernetDefaults() throws Exception {
        CircuitEditor editor = new CircuitEditor(context, true);
        // The selection starts on ETSI; a new StandardOption built with the same arguments matches
        // it under equals.
        waitFor(editor.selection, new StandardOption("ETSI", "ETSI", true));
        assertEquals("[ANSI, ETSI]", editor.options.getValue().toString());
        // The new circuit and the size converter fill in later, so the loop waits for both to be
        // non-null.
        for (int i = 0; i < 100 && (editor.newCircuit.getValue() == null || editor.sizeConverter.getValue() == null); i++) {
            Thread.sleep(50);
        }
        CircuitDefinition circuit = (CircuitDefinition) editor.newCircuit.getValue();
        assertEquals(TrafficMix.ethernetAndTdm, circuit.getTrafficMix());
        assertEquals(CapacityUnit.E1, circuit.getUnit());
        // Under ETSI with unit E1, 8 converts to 16.384, that is 8 × 2.048.
        assertEquals(new BigDecimal("16.384"), ((Converter) editor.sizeConverter.getValue()).convert(Integer.valueOf(8)));

        // Picking the first option, ANSI, switches the standard, writes 1 to the OID read below,
        // and turns the size converter's value into T1.
        editor.selection.setValue(((List) editor.options.getValue()).get(0));
        waitFor(editor.standard, TransmissionStandard.ANSI);
        assertEquals(1, device.getAgent().get(new OID("1.3.6.1.4.1.2509.1.400.0")).toInt());
        assertEquals(CapacityUnit.T1, editor.sizeConverter.getValue());
    }

    private static void waitFor(javax.swing.JComponent component) throws Exception {
        for (int i = 0; i < 100 && !component.isVisible(); i++) {
            Thread.sleep(50);
        }
        assertTrue(component.isVisible());
    }

    /**
     * Finds the radio button with this exact label anywhere in the panel, clicks it and returns
     * it; gives null when no label matches.
     */
    private static javax.swing.JRadioButton click(CircuitPanel panel, String text) {
        List all = wmt.common.gui.utilities.Components.getAllComponents(panel.getPanel());
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof javax.swing.JRadioButton && text.equals(((javax.swing.JRadioButton) all.get(i)).getText())) {
                ((javax.swing.JRadioButton) all.get(i)).doClick();
                return (javax.swing.JRadioButton) all.get(i);
            }
        }
        return null;
    }

    /** Clicking the chosen Simple keeps it ticked; switching between Simple and Advanced shows the matching editor and stores the mode. */
    @Test
    public void simpleAndAdvancedEditors() throws Exception {
        CircuitPanel panel = new CircuitPanel(true, new ConfigContext(context));
        waitFor(panel.simpleEditor.getComponent());
        assertEquals(false, panel.advancedEditor.getComponent().isVisible());
        // Clicking the Simple option that is already chosen must leave it ticked.
        assertTrue("the chosen option stays ticked", click(panel, "Simple").isSelected());
        click(panel, "Advanced");
        waitFor(panel.advancedEditor.getComponent());
        assertEquals(false, panel.simpleEditor.getComponent().isVisible());
        // Advanced mode stores 1 under this OID; going back to Simple stores 0, which is polled
        // because the write arrives later.
        assertEquals(1, device.getAgent().get(new OID("1.3.6.1.4.1.2509.1.404.0")).toInt());
        click(panel, "Simple");
        waitFor(panel.simpleEditor.getComponent());
        for (int i = 0; i < 100 && device.getAgent().get(new OID("1.3.6.1.4.1.2509.1.404.0")).toInt() != 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(0, device.getAgent().get(new OID("1.3.6.1.4.1.2509.1.404.0")).toInt());
    }

    /** Without ANSI the options hold ETSI only; a standard the device lacks carries a note. */
    @Test
    public void optionsWithoutAnsi() {
        // With false as the second argument and a list naming only ANSI, the sole option is ETSI,
        // whose label gains a note in parentheses.
        StandardOptionsFunction function = new StandardOptionsFunction(null, false,
            new portal.publishers.ConstantPublisher(java.util.Arrays.asList(new String[] {"ANSI"})));
        List options = (List) function.evaluate(null);
        assertEquals(1, options.size());
        assertTrue(options.get(0).toString().startsWith("ETSI ("));
    }
}
