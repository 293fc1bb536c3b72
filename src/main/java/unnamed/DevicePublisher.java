package unnamed;

import java.io.IOException;

import portal.publishers.ValuePublisher;
import portal.publishers.ValueStatus;
import syviza.definition.FakeDefinition;

/** One device value (an object's instance): read by refresh(), written to the device by setValue. */
public final class DevicePublisher extends ValuePublisher {
    private final DeviceContext context;
    private final FakeDefinition definition;
    private final int instance;

    DevicePublisher(DeviceContext context, FakeDefinition definition, int instance) {
        this.context = context;
        this.definition = definition;
        this.instance = instance;
    }

    /** Reads the value; a fallback object publishes its own value; a failure sets the status. */
    public void refresh() {
        if (definition.getOid() == null) {
            if (definition.getValues() != null) {
                publish(definition.getValues());
            } else {
                setStatus(new ValueStatus("The device has no object " + definition.getName()));
            }
            return;
        }
        try {
            Object raw = context.getManager().get(definition.getOid() + "." + instance);
            if (raw == null) {
                setStatus(new ValueStatus("No value for " + definition.getName()));
            } else {
                publish(DeviceContext.decode(definition, raw));
                setStatus(ValueStatus.OK);
            }
        } catch (IOException e) {
            setStatus(new ValueStatus(e.getMessage()));
        }
    }

    /**
     * Queues a SET of the value; once the device has answered, the value is read back, and the
     * status tells when the device kept another value (the SET was refused).
     */
    public void setValue(final Object value) {
        if (definition.getOid() == null) {
            publish(value);
            return;
        }
        QueryScheduler scheduler = context.getScheduler();
        scheduler.schedule(new OidEntry(definition, instance), value, new Trigger() {
            public void fire() {
                refresh();
                if (!getStatus().hasError() && !sameOnDevice(value, getValue())) {
                    setStatus(new ValueStatus("The device did not take " + value + " for " + definition.getName()));
                }
            }
        });
        scheduler.start();
    }

    private boolean sameOnDevice(Object written, Object read) {
        return read != null && SnmpManager.encode(written, definition.getEncoding()).equals(
                SnmpManager.encode(read, definition.getEncoding()));
    }
}
