/*
 * Wraps a ManagedModel whose load walks the SNMP object of every ConfigAttribute on the device and
 * fills a shared map of names to decoded values. load builds a complete new map first and only
 * then swaps it into data under that map's lock. Readers of getModelData therefore see either the
 * old set or the new one, and they get a copy. clear empties the map under the same lock.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;

import syviza.definition.ConfigAttribute;
import syviza.definition.FakeDefinition;
import wmt.common.framework.ManagedModel;
import wmt.common.framework.ModelService;
import wmt.common.framework.ServiceName;

/**
 * The device's settings: every configuration object the device holds, read over SNMP when the
 * service loads (a table object gives one value per row, named NAME.row).
 */
public final class SettingsModel extends ModelService
{
    /**
     * Guarded by its own monitor; LinkedHashMap keeps the order in which the walk put the names.
     */
    private final Map data = new LinkedHashMap();

    public SettingsModel(final DeviceContext context)
    {
        super(new ServiceName("Settings"));
        setModel(new ManagedModel("settings")
        {
            protected String[] load(int kind) throws Exception
            {
                Map read = new LinkedHashMap();
                ConfigAttribute[] attributes = ConfigAttribute.values();
                for (int i = 0; i < attributes.length; i++)
                {
                    FakeDefinition object = DefinitionRegistry.getInstance().getDefinition(attributes[i].name());
                    // An attribute with no registered definition or no OID is skipped, so it never
                    // appears in the result.
                    if (object == null || object.getOid() == null)
                    {
                        continue;
                    }
                    SortedMap rows = context.getManager().walk(object.getOid());
                    for (Iterator it = rows.entrySet().iterator(); it.hasNext();)
                    {
                        Map.Entry row = (Map.Entry) it.next();
                        // A table object NAME walked to rows 1 and 2 gives NAME.1 and NAME.2. A
                        // non-table object keeps its bare name, so if its walk returns several
                        // rows, each later row overwrites the one before under that key.
                        String name = object.isTable() ? object.getName() + "." + row.getKey() : object.getName();
                        read.put(name, DeviceContext.decode(object, row.getValue()));
                    }
                }
                // The whole walk finishes before the lock is taken, so a walk that throws leaves
                // the old settings in place.
                synchronized (data)
                {
                    data.clear();
                    data.putAll(read);
                }
                // The loaded names, in insertion order.
                return (String[]) read.keySet().toArray(new String[read.size()]);
            }

            protected void clear()
            {
                synchronized (data)
                {
                    data.clear();
                }
            }
        });
    }

    /**
     * The loaded settings, name to value, in the order of the configuration attributes.
     */
    public Map getModelData()
    {
        synchronized (data)
        {
            // A copy: callers can iterate it without holding the lock, and a later load does not
            // change it.
            return new LinkedHashMap(data);
        }
    }
}
