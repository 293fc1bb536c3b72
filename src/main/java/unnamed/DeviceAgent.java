/*
 * Extends DeviceContext with publishers that read several scalar attributes in one SNMP GET.
 * createPublisher schedules an AttributePublisher, and the timer then calls refresh, which routes
 * it to read. read resolves each attribute, batches the instance-0 bindings, sends one get, then
 * decodes the replies and publishes an attribute-to-value map. Other sources go to DeviceContext's
 * refresh.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import portal.publishers.AttributePublisher;
import portal.publishers.ValueStatus;
import syviza.definition.FakeDefinition;

/** A device context that polls groups of scalar attributes together, in one GET each period. */
public class DeviceAgent extends DeviceContext {
    public DeviceAgent(DeviceContext parent) {
        super(parent);
    }

    /** The attributes' values (attribute to value), read every period milliseconds. */
    public AttributePublisher createPublisher(int period, FakeDefinition[] attributes) {
        AttributePublisher publisher = new AttributePublisher(attributes);
        schedule(publisher, period);
        return publisher;
    }

    public void refresh(Object source) {
        if (source instanceof AttributePublisher) {
            read((AttributePublisher) source);
        } else {
            super.refresh(source);
        }
    }

    private void read(AttributePublisher publisher) {
        FakeDefinition[] attributes = (FakeDefinition[]) publisher.getAttributes();
        FakeDefinition[] objects = new FakeDefinition[attributes.length];
        RequestBatch batch = new RequestBatch();
        for (int i = 0; i < attributes.length; i++) {
            objects[i] = resolve(attributes[i]);
            // A single attribute the device lacks stops the whole read with a status naming it, so
            // no partial map is published.
            if (objects[i].getOid() == null) {
                publisher.setStatus(new ValueStatus("The device has no object " + attributes[i].getName()));
                return;
            }
            batch.add(DefinitionRegistry.create(objects[i], 0, objects[i].getEncoding()));
        }
        try {
            getManager().get(batch);
        } catch (IOException e) {
            // On an IOException, the exception's message becomes the status and no value is
            // published for this period.
            publisher.setStatus(new ValueStatus(e.getMessage()));
            return;
        }
        Map values = new HashMap();
        for (int i = 0; i < attributes.length; i++) {
            // The map is keyed by the attributes as passed in, not by the resolved objects, and
            // each reply is read back by the same index i it was added with.
            values.put(attributes[i], decode(objects[i], batch.get(i).getValue()));
        }
        publisher.setValue(values);
        publisher.setStatus(ValueStatus.OK);
    }
}
