/*
 * Derives the circuit screen's values as a chain of publishers over the device context: the
 * standard code becomes an AttributedEnum value, the comma-separated transport types become a
 * list, and the Ethernet size and unit become a CircuitSizes. Options, selection, the default new
 * circuit and the size converter are DerivedPublishers built from those inputs. Two SourceBinders
 * push options and selection into the combo box and push the new circuit and converter into
 * labels, while the combo box's listener writes a user's choice back to selection.
 */
package unnamed;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.config.circuits.CircuitSize;
import portal.config.circuits.CircuitSizes;
import portal.config.circuits.TrafficType;
import portal.publishers.Converter;
import portal.publishers.ConvertedPublisher;
import portal.publishers.DerivedPublisher;
import portal.publishers.Evaluator;
import portal.publishers.Publisher;
import portal.publishers.ValueSource;
import portal.ui.widgets.SourceBinder;
import syviza.definition.FakeDefinition;
import wmt.common.framework.CapacityUnit;

/**
 * Edits a device's circuit settings: the ANSI/ETSI standard (stored on the device), the default
 * definition of a new Ethernet circuit and the converter of its size.
 */
public class CircuitEditor {
    static final FakeDefinition STANDARD = new FakeDefinition("CIRCUIT_STANDARD");
    static final FakeDefinition TRANSPORT_TYPES = new FakeDefinition("CIRCUIT_TRANSPORT_TYPES");
    static final FakeDefinition ETHERNET_SIZE = new FakeDefinition("CIRCUIT_ETHERNET_SIZE");
    static final FakeDefinition ETHERNET_UNIT = new FakeDefinition("CIRCUIT_ETHERNET_UNIT");

    final Publisher standard;
    final Publisher options;
    final Publisher selection;
    final Publisher sizes;
    final Publisher newCircuit;
    final Publisher sizeConverter;
    private final JPanel grid = new JPanel(new GridLayout(0, 2, 4, 4));
    private final JPanel panel = new JPanel(new java.awt.BorderLayout());

    public CircuitEditor(DeviceContext context, boolean includeAnsi) {
        // CodeConverter is given the runtime class of TransmissionStandard.ETSI, so a device
        // number is looked up among that class's values, and convertBack hands the value back
        // unchanged.
        standard = new ConvertedPublisher(context.getPublisher(STANDARD), new CodeConverter(TransmissionStandard.ETSI.getClass()));
        Publisher types = new ConvertedPublisher(context.getPublisher(TRANSPORT_TYPES), new ListConverter());
        options = new DerivedPublisher(new StandardOptionsFunction(this, includeAnsi, types), types);
        selection = new DerivedPublisher(new StandardSelector(this, standard, types), standard, types);
        // The order of these two inputs matters, because SizesFunction reads inputs[0] as the
        // count and inputs[1] as the unit code.
        sizes = new DerivedPublisher(new SizesFunction(),
            context.getPublisher(ETHERNET_SIZE), context.getPublisher(ETHERNET_UNIT));
        newCircuit = new DerivedPublisher(new DefaultEthernetCircuitFunction(this, sizes), sizes);
        sizeConverter = new DerivedPublisher(new EthernetSizeConverterFunction(this, standard, sizes), standard, sizes);

        panel.add(grid, java.awt.BorderLayout.NORTH);
        final JComboBox selector = new JComboBox();
        final JLabel circuit = new JLabel();
        final JLabel converter = new JLabel();
        grid.add(new JLabel(Messages.CIRCUIT_STANDARD.format()));
        grid.add(selector);
        grid.add(new JLabel(Messages.CIRCUIT_NEW_ETHERNET.format()));
        grid.add(circuit);
        grid.add(new JLabel(Messages.CIRCUIT_SIZE_CONVERTER.format()));
        grid.add(converter);
        // Changes the binding makes to the selector are not the user's choice: they are not stored.
        final boolean[] updating = new boolean[1];
        selector.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Object chosen = selector.getSelectedItem();
                // Only a real change is stored: nothing is written while the binding refreshes,
                // when nothing is selected, or when the user picks the item that is already the
                // selection.
                if (!updating[0] && chosen != null && !chosen.equals(selection.getValue())) {
                    selection.setValue(chosen);
                }
            }
        });
        new SourceBinder().bind(new Publisher[] {options, selection}, panel, new Trigger() {
            public void fire() {
                updating[0] = true;
                List list = (List) options.getValue();
                // List.equals compares the option list item by item with the shown items, so an
                // unchanged list keeps the existing model and only a different list replaces it.
                if (list != null && !list.equals(current(selector))) {
                    selector.setModel(new javax.swing.DefaultComboBoxModel(list.toArray()));
                }
                selector.setSelectedItem(selection.getValue());
                // The selector is disabled while selection holds no value.
                selector.setEnabled(selection.hasValue());
                updating[0] = false;
            }
        });
        new SourceBinder().bind(new Publisher[] {newCircuit, sizeConverter}, panel, new Trigger() {
            public void fire() {
                circuit.setText(String.valueOf(newCircuit.getValue()));
                Object value = sizeConverter.getValue();
                // sizes is read directly here, and its Ethernet entry gives both the text before
                // the '=' and the count handed to the converter.
                CircuitSize size = ((CircuitSizes) sizes.getValue()).getSize(TrafficType.ethernet);
                // When sizeConverter holds a Converter, the label shows the size, '=' and the
                // converted count followed by Mbit/s; any other value, null included, is put into
                // the unit-mismatch message instead.
                converter.setText(value instanceof Converter ? size + " = "
                    + ((Converter) value).convert(Integer.valueOf(size.getCount())) + " Mbit/s"
                    : Messages.CIRCUIT_UNIT_MISMATCH.format(new String[] {String.valueOf(value)}));
            }
        });
    }

    /**
     * Copies the combo box's current items into a list so they can be compared with the options
     * list.
     */
    private static List current(JComboBox selector) {
        List items = new ArrayList();
        for (int i = 0; i < selector.getItemCount(); i++) {
            items.add(selector.getItemAt(i));
        }
        return items;
    }

    public JComponent getComponent() {
        return panel;
    }

    /** Whether the device's transport types include the standard (StandardOptionsFunction, StandardSelector). */
    static boolean isAvailable(CircuitEditor owner, String standard, List types) {
        // A null types list counts as no standard being available.
        return types != null && types.contains(standard);
    }

    /** A device code to its AttributedEnum value and back. */
    static final class CodeConverter implements Converter {
        private final Class type;

        CodeConverter(Class type) {
            this.type = type;
        }

        public Object convert(Object value) {
            // A null device value stays null; any other value must be a Number, and its int value
            // is looked up as a code.
            return value == null ? null : AttributedEnum.fromCode(type, ((Number) value).intValue());
        }

        public Object convertBack(Object value) {
            return value;
        }
    }

    /** A comma-separated device string to the list of its entries. */
    static final class ListConverter implements Converter {
        public Object convert(Object value) {
            List list = new ArrayList();
            // Entries are trimmed and blank ones dropped, so " E1, ,ETH " gives [E1, ETH] and a
            // null value gives an empty list.
            String[] parts = value == null ? new String[0] : value.toString().split(",");
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].trim().length() > 0) {
                    list.add(parts[i].trim());
                }
            }
            return list;
        }

        public Object convertBack(Object value) {
            return value;
        }
    }

    /** The device's Ethernet circuit size (count, unit code) as CircuitSizes. */
    static final class SizesFunction implements Evaluator {
        public Object evaluate(ValueSource[] inputs) {
            CircuitSizes result = new CircuitSizes();
            // The unit code is looked up among the values of CapacityUnit.E1's class and paired
            // with the count; both inputs must hold Numbers.
            result.setSize(TrafficType.ethernet, new CircuitSize((CapacityUnit) AttributedEnum.fromCode(
                CapacityUnit.E1.getClass(), ((Number) inputs[1].get()).intValue()), ((Number) inputs[0].get()).intValue()));
            return result;
        }
    }
}
