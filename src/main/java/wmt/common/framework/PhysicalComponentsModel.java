/*
 * Keeps the device's inventory as a map from slot to component. Its ManagedModel's load fills the
 * map on the model's worker thread: it walks three SNMP table columns and joins them by row. Both
 * load kinds reread everything, and release empties the map through clear. Readers and the loader
 * all lock the map itself, because loads run on another thread.
 */
package wmt.common.framework;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;

import syviza.definition.FakeDefinition;
import unnamed.DefinitionRegistry;
import unnamed.Messages;
import unnamed.SnmpManager;
import wmt.common.gui.utilities.Icons;

/**
 * The device's inventory of physical components by slot, read from its component table.
 */
public final class PhysicalComponentsModel extends ModelService
{
    /**
     * Insertion order is row order from read; lock on this map for every access.
     */
    private final Map components = new LinkedHashMap();

    public PhysicalComponentsModel(final SnmpManager manager)
    {
        super(new ServiceName("Physical components"));
        setModel(new ManagedModel("inventory")
        {
            protected String[] load(int kind) throws Exception
            {
                // The device is read outside the lock, so a read that throws leaves the old
                // inventory in place, and ManagedModel then reports FAILED.
                Map read = read(manager);
                synchronized (components)
                {
                    components.clear();
                    components.putAll(read);
                }
                // The names of the three columns read, handed to listeners in the ModelResult for
                // either kind.
                return new String[] {"COMPONENT_LOCATION", "COMPONENT_TYPE", "COMPONENT_STATUS"};
            }

            protected void clear()
            {
                synchronized (components)
                {
                    components.clear();
                }
            }
        });
    }

    /**
     * The inventory now on the device: location -> PhysicalComponent, in row order.
     */
    public static Map read(SnmpManager manager) throws IOException
    {
        // The location column drives the loop, so a row that appears only in the type or status
        // column is skipped.
        SortedMap locations = column(manager, "COMPONENT_LOCATION");
        SortedMap types = column(manager, "COMPONENT_TYPE");
        SortedMap states = column(manager, "COMPONENT_STATUS");
        Map read = new LinkedHashMap();
        for (Iterator it = locations.keySet().iterator(); it.hasNext();)
        {
            Integer row = (Integer) it.next();
            // A missing or non-numeric type becomes code 0 for ComponentType.forCode; a missing
            // status becomes the text "null".
            Object type = types.get(row);
            // For example "1.2" becomes the path [1, 2]. Malformed text throws
            // NumberFormatException, which load's caller turns into a FAILED result.
            PhysicalLocation location = PhysicalLocation.parse(String.valueOf(locations.get(row)));
            // Two rows with the same slot: the later component replaces the earlier one but keeps
            // the first one's place in the order.
            read.put(location, new PhysicalComponent(row.intValue(),
                    ComponentType.forCode(type instanceof Number ? ((Number) type).intValue() : 0), location,
                    String.valueOf(states.get(row))));
        }
        return read;
    }

    /**
     * One column of a device table by object name, row -> raw value.
     */
    public static SortedMap column(SnmpManager manager, String name) throws IOException
    {
        FakeDefinition definition = DefinitionRegistry.getInstance().getDefinition(name);
        // An unknown name, or one without an OID, fails the whole read with an IOException.
        if (definition == null || definition.getOid() == null)
        {
            throw new IOException("The device has no " + name);
        }
        // read casts the keys of this row map to Integer.
        return manager.walk(definition.getOid());
    }

    public boolean containsComponent(PhysicalLocation location)
    {
        synchronized (components)
        {
            return components.containsKey(location);
        }
    }

    /**
     * The component's availability, or "not installed" for an empty slot.
     */
    public AvailabilityDetails getComponentDetails(PhysicalLocation location)
    {
        PhysicalComponent component;
        synchronized (components)
        {
            component = (PhysicalComponent) components.get(location);
        }
        // A null location, which LogicalComponent passes when it has no physical components, also
        // ends here as not installed.
        if (component == null)
        {
            return new SimpleAvailabilityDetails(Icons.ERROR.getIcon(), Messages.NOT_INSTALLED.format(new String[0]));
        }
        return component.getAvailabilityDetails();
    }
}
