package unnamed;

import portal.publishers.DataTable;
import portal.publishers.DefinitionBase;
import portal.publishers.TableBindings;
import portal.publishers.ValueSource;
import syviza.definition.Definition;

// A device context for screens that read table definitions, tables and single values of the device.
public class PublisherContext extends DeviceContext {
    public PublisherContext(DeviceContext parent) {
        super(parent);
    }

    /** The columns of a table interface. */
    public Object getDefinition(Class table) {
        return TableBindings.bind(table);
    }

    /** A device table of these objects, read once. */
    public DataTable getTable(Definition[] columns) {
        DefinitionBase[] header = new DefinitionBase[columns.length];
        System.arraycopy(columns, 0, header, 0, columns.length);
        return getTable(header);
    }

    /** A single device value. */
    public ValueSource getField(DefinitionBase object) {
        return getPublisher(object);
    }
}
