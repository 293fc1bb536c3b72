package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import portal.publishers.ValuePublisher;
import syviza.definition.FakeDefinition;
import wmt.common.framework.BusCapacity;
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
 * that it fills from the device's tributary table and reloads when the id changes.
 */
public final class CapacityModel extends ModelService implements DataStoreModel {
    private static final String[] COLUMNS = {"TRIBUTARY_CAPACITY_ID", "TRIBUTARY_PORT",
        "TRIBUTARY_BUS_CAPACITY", "TRIBUTARY_CAPACITY", "TRIBUTARY_MAX_CAPACITY"};
    private final TributaryCapacityRegistry registry;
    private volatile CapacityId current;

    public CapacityModel(final DeviceContext context) {
        super(new ServiceName("Capacity id"));
        setModel(new ManagedModel("capacity") {
            protected String[] load(int kind) throws Exception {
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
                Map[] columns = new Map[COLUMNS.length];
                for (int c = 0; c < columns.length; c++) {
                    columns[c] = context.getManager().walk(oid(COLUMNS[c]));
                }
                registry.clear();
                for (Iterator it = columns[0].keySet().iterator(); it.hasNext();) {
                    Object row = it.next();
                    int capacity = ((Number) columns[3].get(row)).intValue();
                    TributaryKey key = new TributaryKey(new Port(((Number) columns[1].get(row)).intValue()), Port.NONE,
                        new CapacityId(((Number) columns[0].get(row)).intValue()));
                    registry.addType(key);
                    registry.addBusCapacity(key, new BusCapacity(((Number) columns[2].get(row)).intValue()));
                    registry.addTributaryCapacity(key, new TributaryCapacity(capacity));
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
                Object next = id.getValue() instanceof Number ? new CapacityId(((Number) id.getValue()).intValue()) : null;
                if (current != null && next != null && !next.equals(current)) {
                    current = (CapacityId) next;
                    registry.reload();
                }
            }
        });
    }

    private static String oid(String name) throws java.io.IOException {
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

    /** The registry as text: the capacity ids, and the ports of the one in use with their capacities. */
    public JComponent createView() {
        final JTextArea text = new JTextArea(12, 50);
        text.setEditable(false);
        final Runnable update = new Runnable() {
            public void run() {
                StringBuffer lines = new StringBuffer("Capacity ids: ");
                lines.append(Arrays.asList(registry.getCapacityIds())).append(", in use: ").append(current);
                Port[] ports = registry.getPorts();
                for (int i = 0; i < ports.length; i++) {
                    TributaryKey key = new TributaryKey(ports[i], Port.NONE, current);
                    lines.append("\n").append(ports[i]).append(": bus ").append(Arrays.asList(registry.getBusCapacities(key)))
                        .append(", tributaries ").append(Arrays.asList(registry.getTributaryCapacities(key)));
                    if (registry.isKnown(key)) {
                        lines.append(", capacity ").append(registry.getCapacity(key)).append(" of ").append(registry.getMaxCapacity(key));
                    }
                }
                text.setText(lines.toString());
            }
        };
        registry.addModelChangeListener(new ModelChangeListener() {
            public void modelChanged(ModelChangeEvent event) {
                SwingUtilities.invokeLater(update);
            }

            public void backendChanged(ServiceChangeEvent event) {
            }
        });
        update.run();
        return new JScrollPane(text);
    }
}
