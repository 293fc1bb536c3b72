/*
 * Publishes the device's description and the loaded definitions version as a small keyed
 * configuration. The anonymous ManagedModel's load fills the shared map and returns its two key
 * names, and clear empties it. getConfiguration hands callers a copy. Every access to the map is
 * synchronized on the map itself.
 */
package wmt.common.sensormodels;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.DefinitionRegistry;
import unnamed.DeviceContext;
import wmt.common.framework.ManagedModel;
import wmt.common.framework.ModelService;
import wmt.common.framework.ServiceName;

/**
 * The device itself: its description and the version of its object definitions, read when the
 * service loads.
 */
public final class SensorModel extends ModelService
{
    /**
     * The lock for the loader and for readers; insertion order keeps "device" ahead of
     * "definitions" in each copy.
     */
    private final Map configuration = new LinkedHashMap();

    public SensorModel(final DeviceContext context)
    {
        super(new ServiceName("Device"));
        setModel(new ManagedModel("device")
        {
            protected String[] load(int kind) throws Exception
            {
                // Fetched before the lock is taken, so the device request does not block readers;
                // a null reply is stored as the text "null".
                Object description = context.getManager().get("1.3.6.1.2.1.1.1.0");
                synchronized (configuration)
                {
                    // Clearing first replaces the previous load's entries instead of merging with
                    // them.
                    configuration.clear();
                    configuration.put("device", String.valueOf(description));
                    configuration.put("definitions", DefinitionRegistry.getInstance().getVersion());
                }
                return new String[] {"device", "definitions"};
            }

            protected void clear()
            {
                synchronized (configuration)
                {
                    configuration.clear();
                }
            }
        });
    }

    /**
     * What the device says of itself: description and definitions version.
     */
    public Map getConfiguration()
    {
        synchronized (configuration)
        {
            // Returns a copy made under the lock, so callers can iterate it while a later load or
            // clear runs; it is empty before the first load and after clear.
            return new LinkedHashMap(configuration);
        }
    }
}
