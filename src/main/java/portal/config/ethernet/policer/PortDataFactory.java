package portal.config.ethernet.policer;

import portal.publishers.TableSource;

import unnamed.Context;
import unnamed.DeviceContext;
import unnamed.TableJoins;

import syviza.definition.Attribute;
import syviza.definition.Attributes;
import syviza.definition.FieldKeys;

/** The port rows of the settings screen: each port's key, name and applied schedule (name and text). */
final class PortDataFactory {
    static final Attribute DEFINITION = new Attribute("CE_CONFIG_PORT_SCHEDULE_NAME");
    static final Attribute CAPACITY = Attributes.CAPACITY;

    private PortDataFactory() {
    }

    static TableSource create(Context context) {
        DeviceContext device = (DeviceContext) context;
        return TableJoins.join(PortConfigs.getPortKeyTable(device), device.editableTable(PortConfigs.createPortKeySource(),
            new Attribute[] {DEFINITION, FieldKeys.LIMIT_FIELD, FieldKeys.NAME_FIELD}));
    }
}
