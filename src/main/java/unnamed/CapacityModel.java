/*
 * Tracks the device's circuit capacity id and keeps a tributary capacity registry in step with it.
 * The id's managed model reads the id scalar. The registry's model walks three device tables
 * (tributaries, capacity ranges and channel modulations), publishes the range and modulation data,
 * and rebuilds the registry. A 2-second poll of the id reloads the registry when the id changes
 * after the first load. A polled protection ratio and a polled channel modulation feed two derived
 * channel ranges. getRanges combines these with a port's own range, and createView shows it all as
 * text refreshed on the Swing thread.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValuePublisher;
import syviza.definition.FakeDefinition;
import syviza.definition.ModulationType;
import wmt.common.framework.BusCapacity;
import wmt.common.framework.DatachannelRfParams;
import wmt.common.framework.DataStoreModel;
import wmt.common.framework.ManagedModel;
import wmt.common.framework.ModelChangeEvent;
import wmt.common.framework.ModelChangeListener;
import wmt.common.framework.ModelService;
import wmt.common.framework.Port;
import wmt.common.framework.ServiceChangeEvent;
import wmt.common.framework.ServiceName;
import wmt.common.framework.TributaryCapacity;

/**
 * The device's current capacity id, watched on the device, with the tributary capacity registry
 * that it fills from the device's tributary table and reloads when the id changes, and the ports'
 * capacity ranges from the device's range map, protection ratio and channel modulations.
 */
public final class CapacityModel extends ModelService implements DataStoreModel {
    /**
     * Names are resolved to OIDs, and walk returns one map per name in this order, so in load
     * columns[0..4] are id, port, bus capacity, capacity and max capacity.
     */
    private static final String[] COLUMNS = {"TRIBUTARY_CAPACITY_ID", "TRIBUTARY_PORT",
        "TRIBUTARY_BUS_CAPACITY", "TRIBUTARY_CAPACITY", "TRIBUTARY_MAX_CAPACITY"};
    /**
     * In load, range[0..3] are port type name, capacity, min and max. Each row becomes a PortType
     * key with a CapacityRange value.
     */
    private static final String[] RANGES = {"CAPACITY_RANGE_PORT_TYPE", "CAPACITY_RANGE_CAPACITY",
        "CAPACITY_RANGE_MIN", "CAPACITY_RANGE_MAX"};
    /**
     * In load, modulation[0..2] are the modulation code, its tributary type code and its tributary
     * capacity.
     */
    private static final String[] MODULATIONS = {"CHANNEL_MODULATIONS", "CHANNEL_TRIBUTARY_TYPE",
        "CHANNEL_TRIBUTARY_CAPACITY"};
    private final TributaryCapacityRegistry registry;
    /**
     * Volatile so that writes from load, clear and the poll trigger are seen by readers on other
     * threads. It is null before the first load and after clear.
     */
    private volatile CapacityId current;
    /** Read with the registry: the range map, the channel's modulations, their capacities and tributary types, the default. */
    private final Publisher rangeMap = new Publisher();
    private final Publisher modulations = new Publisher();
    private final Publisher capacities = new Publisher();
    private final Publisher tributaryTypes = new Publisher();
    private final Publisher defaultModulation = new Publisher();
    /** The protection ratio, and the channel's range at its minimum and at its maximum tributary capacity. */
    private final Publisher ratio;
    /**
     * Index 0 is built with the minimum flag set and is shown as the lowest modulation's range;
     * index 1 is shown as the highest.
     */
    private final Publisher[] channel = new Publisher[2];

    public CapacityModel(final DeviceContext context) {
        super(new ServiceName("Capacity id"));
        setModel(new ManagedModel("capacity") {
            protected String[] load(int kind) throws Exception {
                // The .0 suffix addresses the scalar's single instance. An unknown name makes oid
                // throw IOException, which fails the load.
                current = new CapacityId(((Number) context.getManager().get(oid("CIRCUIT_CAPACITY_ID") + ".0")).intValue());
                return new String[] {"CIRCUIT_CAPACITY_ID"};
            }

            protected void clear() {
                current = null;
            }
        });
        registry = new TributaryCapacityRegistry(this, new ServiceName("Tributary capacities"));
        registry.setModel(new ManagedModel("tributaries") {
            protected String[] load(int kind) throws Exception {
                // All three tables are walked and parsed before any publisher or the registry is
                // touched, so a failing walk or bad value leaves the previous data in place.
                Map[] columns = walk(context, COLUMNS);
                Map ranges = new HashMap();
                Map[] range = walk(context, RANGES);
                // Each row is keyed by the first column's row index, and the other columns are
                // read with the same key, so a table's columns must share their row indexes.
                for (Iterator it = range[0].keySet().iterator(); it.hasNext();) {
                    Object row = it.next();
                    // Min and max are truncated to int before becoming BigDecimal; for example, a
                    // value of 12.7 becomes 12.
                    ranges.put(new PortType((String) range[0].get(row), (String) range[1].get(row), false), new CapacityRange(
                        new BigDecimal(((Number) range[2].get(row)).intValue()), new BigDecimal(((Number) range[3].get(row)).intValue())));
                }
                List list = new ArrayList();
                Map types = new HashMap();
                DatachannelRfParams params = new DatachannelRfParams();
                Map[] modulation = walk(context, MODULATIONS);
                for (Iterator it = modulation[0].keySet().iterator(); it.hasNext();) {
                    Object row = it.next();
                    // ADAPTIVE_2 only selects the enum class; coded resolves the row's code within
                    // ModulationType.
                    Object code = coded(ModulationType.ADAPTIVE_2, modulation[0].get(row));
                    list.add(code);
                    types.put(code, coded(ModulationType.ADAPTIVE_2, modulation[1].get(row)));
                    // The tributary capacity is stored under the modulation itself, not under its
                    // tributary type.
                    params.setCapacity(code, new BigDecimal(((Number) modulation[2].get(row)).intValue()));
                }
                rangeMap.setValue(ranges);
                modulations.setValue(list);
                capacities.setValue(params);
                tributaryTypes.setValue(types);
                defaultModulation.setValue(coded(ModulationType.ADAPTIVE_2, context.getManager().get(oid("CHANNEL_DEFAULT_MODULATION") + ".0")));
                // The previous entries are dropped first, so afterwards the registry holds only
                // the rows of this walk.
                registry.clear();
                for (Iterator it = columns[0].keySet().iterator(); it.hasNext();) {
                    Object row = it.next();
                    int capacity = ((Number) columns[3].get(row)).intValue();
                    // Each row is keyed by its port, no second port and the row's own capacity id,
                    // so rows of every id are kept, not only those of current.
                    TributaryKey key = new TributaryKey(new Port(((Number) columns[1].get(row)).intValue()), Port.NONE,
                        new CapacityId(((Number) columns[0].get(row)).intValue()));
                    registry.addType(key);
                    registry.addBusCapacity(key, new BusCapacity(((Number) columns[2].get(row)).intValue()));
                    registry.addTributaryCapacity(key, new TributaryCapacity(capacity));
                    // Column 3 is stored both as a tributary capacity and, with column 4 as its
                    // maximum, as the key's capacity pair.
                    registry.setCapacity(key, capacity, ((Number) columns[4].get(row)).intValue());
                }
                return COLUMNS;
            }

            protected void clear() {
                registry.clear();
            }
        });
        // A new id on the device is taken once the first one is loaded; the registry then reloads.
        final ValuePublisher id = context.poll(new FakeDefinition("CIRCUIT_CAPACITY_ID"), 2000);
        id.addTrigger(new Trigger() {
            public void fire() {
                // A missing or non-numeric poll value yields null, which is ignored rather than
                // clearing current.
                Object next = id.getValue() instanceof Number ? new CapacityId(((Number) id.getValue()).intValue()) : null;
                // For example, with current 3 a poll of 3 does nothing, while a poll of 4 sets
                // current to 4 and reloads, which clears and refills the registry.
                if (current != null && next != null && !next.equals(current)) {
                    current = (CapacityId) next;
                    registry.reload();
                }
            }
        });
        ratio = polled(context, "CIRCUIT_PROTECTION_RATIO", ProtectionRatio.NONE);
        Publisher channelModulation = polled(context, "CHANNEL_MODULATION", ModulationType.ADAPTIVE_2);
        // Both ranges share the same inputs and differ only in the minimum flag (true for index
        // 0). Each gets its own fallback publisher holding DEFAULT_RANGE.
        for (int i = 0; i < channel.length; i++) {
            channel[i] = new DerivedPublisher(new CapacityRangeFunction(channelModulation, modulations, capacities, tributaryTypes,
                defaultModulation, i == 0, new Publisher(CapacityRanges.DEFAULT_RANGE)),
                channelModulation, modulations, capacities, tributaryTypes, defaultModulation);
        }
    }

    /**
     * Walks each name's table in order, one map per name. An unknown name makes oid throw
     * IOException before that table is walked.
     */
    private static Map[] walk(DeviceContext context, String[] names) throws java.io.IOException {
        Map[] columns = new Map[names.length];
        for (int c = 0; c < columns.length; c++) {
            columns[c] = context.getManager().walk(oid(names[c]));
        }
        return columns;
    }

    /** The value of the code in the enumerated class of kind (naming one of its values makes them all). */
    private static Object coded(AttributedEnum kind, Object code) {
        // A null or non-numeric code throws here, with NullPointerException or ClassCastException,
        // instead of returning a value.
        return AttributedEnum.fromCode(kind.getClass(), ((Number) code).intValue());
    }

    /** The device's scalar of that name, read every 2 s, as the value of its code in the class of kind. */
    private static Publisher polled(DeviceContext context, String name, final AttributedEnum kind) {
        return new DerivedPublisher(new ValueFunction() {
            public Object compute(Publisher[] inputs) {
                // inputs[0] is the 2000 ms poll, so the enum value is recomputed each time the
                // poll publishes.
                return coded(kind, inputs[0].getValue());
            }
        }, context.poll(new FakeDefinition(name), 2000));
    }

    private static String oid(String name) throws java.io.IOException {
        // Turns a symbolic name into its OID. A missing definition and a definition without an OID
        // both raise IOException naming the item.
        FakeDefinition object = DefinitionRegistry.getInstance().getDefinition(name);
        if (object == null || object.getOid() == null) {
            throw new java.io.IOException("The device has no " + name);
        }
        return object.getOid();
    }

    public CapacityId getCurrentCapacityId() {
        return current;
    }

    public TributaryCapacityRegistry getRegistry() {
        return registry;
    }

    /**
     * A known port's range (by its name and capacity from the device's range map, less the protection
     * share) combined with the channel's range at its minimum and at its maximum; null until read.
     */
    public CapacityRange[] getRanges(Port port) {
        // Null until the range map, the ratio and both channel ranges have values, for example
        // before the registry's first load.
        if (!rangeMap.hasValue() || !ratio.hasValue() || !channel[0].hasValue() || !channel[1].hasValue()) {
            return null;
        }
        // The key is the port's name plus its capacity under current as text. For example, a port
        // with capacity 25 looks up its name with "25" in the range map.
        PortType type = new PortType(port.toString(), String.valueOf(registry.getCapacity(new TributaryKey(port, Port.NONE, current))), true);
        // Evaluated once on constant publishers: the lookup reduces the port's range by the ratio,
        // and the result is wrapped so that the intersections can read it.
        Publisher range = new Publisher(new CapacityLookupFunction(rangeMap, new Publisher(type), ratio).evaluate(null));
        // Element 0 intersects the port's range with the lowest-modulation channel range, element
        // 1 with the highest.
        return new CapacityRange[] {(CapacityRange) new RangeIntersectionFunction(range, channel[0]).evaluate(null),
            (CapacityRange) new RangeIntersectionFunction(range, channel[1]).evaluate(null)};
    }

    /** The registry as text: the capacity ids, and the ports of the one in use with their capacities and ranges. */
    public JComponent createView() {
        final JTextArea text = new JTextArea(12, 50);
        text.setEditable(false);
        final Runnable update = new Runnable() {
            public void run() {
                // Rebuilt in full at each run from the registry's contents; a null current prints
                // as null.
                StringBuffer lines = new StringBuffer("Capacity ids: ");
                lines.append(Arrays.asList(registry.getCapacityIds())).append(", in use: ").append(current);
                Port[] ports = registry.getPorts();
                for (int i = 0; i < ports.length; i++) {
                    TributaryKey key = new TributaryKey(ports[i], Port.NONE, current);
                    lines.append("\n").append(ports[i]).append(": bus ").append(Arrays.asList(registry.getBusCapacities(key)))
                        .append(", tributaries ").append(Arrays.asList(registry.getTributaryCapacities(key)));
                    // Capacity and ranges are shown only for ports the registry knows under
                    // current; other ports show only their bus and tributary lists.
                    if (registry.isKnown(key)) {
                        lines.append(", capacity ").append(registry.getCapacity(key)).append(" of ").append(registry.getMaxCapacity(key));
                        CapacityRange[] ranges = getRanges(ports[i]);
                        if (ranges != null) {
                            lines.append(", range ").append(ranges[0].getMin()).append(" .. ").append(ranges[0].getMax())
                                .append(" (lowest modulation), ").append(ranges[1].getMin()).append(" .. ").append(ranges[1].getMax()).append(" (highest)");
                        }
                    }
                }
                text.setText(lines.toString());
            }
        };
        // Registry changes and publisher triggers may arrive on other threads, so each one queues
        // update with invokeLater instead of touching the text area directly.
        registry.addModelChangeListener(new ModelChangeListener() {
            public void modelChanged(ModelChangeEvent event) {
                SwingUtilities.invokeLater(update);
            }

            public void backendChanged(ServiceChangeEvent event) {
            }
        });
        Trigger redraw = new Trigger() {
            public void fire() {
                SwingUtilities.invokeLater(update);
            }
        };
        ratio.addTrigger(redraw);
        channel[0].addTrigger(redraw);
        channel[1].addTrigger(redraw);
        // Runs once now, so the area is filled before any change arrives.
        update.run();
        return new JScrollPane(text);
    }
}
