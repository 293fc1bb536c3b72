package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import portal.publishers.DefinitionBase;
import portal.publishers.DefinitionLookup;
import portal.publishers.ElementSet;
import portal.publishers.TableBindings;
import portal.publishers.TableSource;
import portal.publishers.ValueSource;
import portal.publishers.ValuePublisher;
import syviza.definition.Attribute;
import syviza.definition.FakeDefinition;
import syviza.definition.TypeParser;
import wmt.common.framework.SourceProvider;

/**
 * The live device under a context: its values and tables as publishers, read over SNMP, polled at
 * the periods asked for, and written back through the ordered SET queue.
 */
public class DeviceContext extends Context implements SourceProvider {
    private final SnmpManager manager;
    private final QueryScheduler scheduler;
    private final Map publishers;
    private Timer timer;
    /** The root's polled sources ({context, source, period}), and those that close stopped. */
    private List polled = new ArrayList();
    private List stopped = new ArrayList();

    /** The root context of a device. */
    public DeviceContext(SnmpManager manager) {
        super(null);
        this.manager = manager;
        this.scheduler = new QueryScheduler(new RequestQueue(manager));
        this.publishers = new HashMap();
    }

    /** A context under another; it shares the device, its values and its polling. */
    public DeviceContext(DeviceContext parent) {
        super(parent);
        this.manager = parent.manager;
        this.scheduler = parent.scheduler;
        this.publishers = parent.publishers;
    }

    public DeviceContext getRoot() {
        return (DeviceContext) super.getRoot();
    }

    public final SnmpManager getManager() {
        return manager;
    }

    public final QueryScheduler getScheduler() {
        return scheduler;
    }

    public String getDeviceName() {
        return manager.getHost();
    }

    /** The device's identity for the tables read from it: its name. */
    public Object getDeviceId() {
        return getDeviceName();
    }

    /** The source of the device value the column names (setting it writes the device). */
    public ValueSource getSupplier(DefinitionBase column) {
        return getPublisher(column);
    }

    /** Whether the device answers (its definitions are loaded and a GET of one object succeeds). */
    public boolean isOnline() {
        try {
            manager.get("1.3.6.1.2.1.1.1.0");
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The publisher of a scalar device value (one per object), read once at first use. */
    public ValuePublisher getPublisher(DefinitionBase definition) {
        return getPublisher(definition, 0, definition.getName());
    }

    /** The publisher of one instance (row) of a table object, read once at first use. */
    public ValuePublisher getPublisher(DefinitionBase definition, int instance) {
        return getPublisher(definition, instance, definition.getName() + "." + instance);
    }

    /** The publisher kept under the key, made and read once at first use. */
    private ValuePublisher getPublisher(DefinitionBase definition, int instance, String key) {
        DevicePublisher publisher;
        synchronized (publishers) {
            publisher = (DevicePublisher) publishers.get(key);
            if (publisher == null) {
                publisher = new DevicePublisher(this, resolve(definition), instance);
                publishers.put(key, publisher);
                schedule(publisher, 0);
            }
        }
        return publisher;
    }

    public ElementSet getElements(FakeDefinition[] definitions) {
        return new ElementSet(this, definitions);
    }

    /** The value's publisher, read again every period milliseconds. */
    public ValuePublisher poll(DefinitionBase definition, int period) {
        ValuePublisher publisher = getPublisher(definition);
        schedule(publisher, period);
        return publisher;
    }

    /** A device table of these columns, read once. */
    public DeviceTable getTable(DefinitionBase[] columns) {
        return getTable(columns, 0);
    }

    /** A device table of these columns, read again every period milliseconds (0: once). */
    public DeviceTable getTable(DefinitionBase[] columns, int period) {
        FakeDefinition[] resolved = new FakeDefinition[columns.length];
        for (int i = 0; i < columns.length; i++) {
            resolved[i] = resolve(columns[i]);
        }
        DeviceTable table = new DeviceTable(this, columns, resolved, period);
        schedule(table, period);
        return table;
    }

    /**
     * The table interface bound over a device table of its columns that the device holds (those
     * marked @ConfigAttributeKey), read once; the proxy is also the DeviceTable (Table, DataSource,
     * Publisher). The rows are the device's rows by index; the key source does not filter them
     * (callers join the port keys to the table).
     */
    public Object tableFor(Class table, ValueSource keys) {
        return TableBindings.bind(getTable(TableBindings.getColumns(table)), table);
    }

    /**
     * The port attributes as a table source whose values the screens edit, one row per port the
     * device holds; like tableFor, the key source does not filter the rows.
     */
    public TableSource editableTable(ValueSource keys, Attribute[] columns) {
        return new DeviceTableSource(getTable(columns), columns);
    }

    /** The port attributes as a table source the screens only show. */
    public TableSource readOnlyTable(ValueSource keys, Attribute[] columns) {
        return new DeviceTableSource(getTable(columns), columns);
    }

    /** Reads a value or table this context made from the device again. */
    public void refresh(Object source) {
        if (source instanceof DevicePublisher) {
            ((DevicePublisher) source).refresh();
        } else if (source instanceof DeviceTable) {
            ((DeviceTable) source).refresh();
        }
    }

    /** Reads the source now (on the polling thread) and, with a period, again every period. */
    protected final void schedule(final Object source, int period) {
        if (period > 0) {
            DeviceContext root = getRoot();
            synchronized (root) {
                root.polled.add(new Object[] {this, source, Integer.valueOf(period)});
            }
        }
        TimerTask task = new TimerTask() {
            public void run() {
                refresh(source);
            }
        };
        if (period > 0) {
            getTimer().schedule(task, 0, period);
        } else {
            getTimer().schedule(task, 0);
        }
    }

    private Timer getTimer() {
        DeviceContext root = getRoot();
        synchronized (root) {
            if (root.timer == null) {
                root.timer = new Timer("device-polling", true);
            }
            return root.timer;
        }
    }

    /** Stops the polling of every value and table of this device. */
    public void close() {
        DeviceContext root = getRoot();
        synchronized (root) {
            if (root.timer != null) {
                root.timer.cancel();
                root.timer = null;
            }
            root.stopped.addAll(root.polled);
            root.polled.clear();
        }
        manager.close();
    }

    /** Polls again every value and table whose polling close stopped. */
    public void resume() {
        DeviceContext root = getRoot();
        List entries;
        synchronized (root) {
            entries = root.stopped;
            root.stopped = new ArrayList();
        }
        for (int i = 0; i < entries.size(); i++) {
            Object[] entry = (Object[]) entries.get(i);
            ((DeviceContext) entry[0]).schedule(entry[1], ((Integer) entry[2]).intValue());
        }
    }

    /** The registry's definition of that name (device object or fallback), else a bare handle. */
    static FakeDefinition resolve(DefinitionBase definition) {
        FakeDefinition resolved = (FakeDefinition) DefinitionLookup.lookup(definition);
        return resolved != null ? resolved : new FakeDefinition(definition.getName());
    }

    /** A value as the device sent it, made the program's value by the object's type. */
    static Object decode(FakeDefinition definition, Object raw) {
        if (raw == null) {
            return null;
        }
        switch (definition.getEncoding()) {
        case TypeParser.BOOLEAN:
            return Boolean.valueOf(((Number) raw).intValue() != 0);
        case TypeParser.INTEGER:
        case TypeParser.COUNTER:
        case TypeParser.GAUGE:
        case TypeParser.TIME_TICKS:
            return raw instanceof Long ? new NumericValue(((Long) raw).doubleValue()) : new NumericValue(((Number) raw).intValue());
        default:
            return raw;
        }
    }
}
