/*
 * Holds one device's equipment model, which forContext caches on the device connection. load reads
 * the inventory over SNMP, records the device properties and the physical components, and builds a
 * RAC/ODU component for each RAC whose first slot holds an ODU, passing itself as their container,
 * then starts them. getModel creates models on demand and caches them by type and scope; reload
 * and shutdown walk that cache, and shutdown also stops and drops the components. Every public
 * method except forContext synchronizes on the instance, so a load cannot interleave with model
 * lookups.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import wmt.common.framework.BaseService;
import wmt.common.framework.ComponentContainer;
import wmt.common.framework.ComponentDefinition;
import wmt.common.framework.ComponentType;
import wmt.common.framework.DualProtectionModel;
import wmt.common.framework.LabelModel;
import wmt.common.framework.LogicalChannelComponent;
import wmt.common.framework.LogicalComponent;
import wmt.common.framework.LogicalElement;
import wmt.common.framework.PhysicalComponent;
import wmt.common.framework.PhysicalComponentsModel;
import wmt.common.framework.PhysicalLocation;
import wmt.common.framework.RacOduComponent;
import wmt.common.framework.SlotPosition;

/**
 * The device's equipment model: its physical components, the logical components built from them
 * and the models they share (one per device) or own (one per component).
 */
public final class ReactorContext implements ComponentContainer
{
    /**
     * The SNMP manager that every model and component built here is given.
     */
    private final SnmpManager manager;
    /**
     * Model cache keyed by the type name for device scope, or by the type plus the owner's ID for
     * component scope; shutdown empties it.
     */
    private final Map models = new HashMap();
    private DeviceProperties device;
    private PhysicalComponent[] physical = new PhysicalComponent[0];
    /**
     * Empty before load and again after shutdown, so getComponents never returns null.
     */
    private LogicalElement[] components = new LogicalElement[0];

    public ReactorContext(SnmpManager manager)
    {
        this.manager = manager;
    }

    /**
     * The one equipment model of a device connection.
     */
    public static ReactorContext forContext(DeviceContext context)
    {
        return (ReactorContext) context.cached(ReactorContext.class, new ReactorContext(context.getManager()));
    }

    public synchronized DeviceProperties getDevice()
    {
        return device;
    }

    /**
     * The model of that type, shared by the device or the owner's own; made when create is set.
     */
    public synchronized Object getModel(ModelType type, ModelScope scope, LogicalComponent owner, boolean create)
    {
        // Component-scoped keys append the owner's ID, so each owner gets its own model;
        // device-scoped keys ignore the owner, which may then be null.
        Object key = scope == ModelScope.DEVICE ? type.toString() : type + " " + owner.getID();
        Object model = models.get(key);
        // Without create, a missing model is returned as null rather than built.
        if (model == null && create)
        {
            if (type == ModelType.LABEL)
            {
                // A label model needs an owner with at least one physical component, as it is
                // bound to the first one's row.
                model = new LabelModel(manager, owner.getPhysicalComponents()[0].getRow());
            } else if (type == ModelType.DUAL_PROTECTION)
            {
                model = new DualProtectionModel(manager);
            } else if (type == ModelType.PHYSICAL_COMPONENTS)
            {
                model = new PhysicalComponentsModel(manager);
            } else
            {
                // Only these three types can be created; any other type fails here and nothing is
                // cached.
                throw new IllegalArgumentException("No " + type + " model");
            }
            models.put(key, model);
        }
        return model;
    }

    /**
     * Reads the device's inventory and builds a RAC/ODU component for each RAC with an ODU at its
     * first position, then starts them; components built before are shut down.
     */
    public synchronized void load() throws IOException
    {
        // Stops and drops the components and models of an earlier load first, so a second load
        // does not leave two sets running.
        shutdown();
        Map inventory = PhysicalComponentsModel.read(manager);
        SortedMap labels = PhysicalComponentsModel.column(manager, "COMPONENT_LABEL");
        SortedMap destinations = PhysicalComponentsModel.column(manager, "COMPONENT_DESTINATION");
        // Fallback base location, used when the inventory has no top-level entry.
        PhysicalLocation base = PhysicalLocation.parse("1");
        for (Iterator it = inventory.keySet().iterator(); it.hasNext();)
        {
            PhysicalLocation location = (PhysicalLocation) it.next();
            // The first entry without a parent, in the key iterator's order, becomes the device's
            // base location.
            if (!location.hasParent())
            {
                base = location;
                break;
            }
        }
        // Reads the standard MIB-II sysDescr object as the device description.
        device = new DeviceProperties(String.valueOf(manager.get("1.3.6.1.2.1.1.1.0")), base);
        physical = (PhysicalComponent[]) inventory.values().toArray(new PhysicalComponent[inventory.size()]);
        List built = new ArrayList();
        for (int i = 0; i < physical.length; i++)
        {
            // Looks up whatever sits at the first slot position under this component; the result
            // is null when nothing is there.
            PhysicalComponent odu = (PhysicalComponent) inventory.get(physical[i].getPhysicalLocation().atPosition(SlotPosition.FIRST));
            if (physical[i].getType().isRac() && odu != null && odu.getType() == ComponentType.ODU)
            {
                // The label and destination columns are keyed by the component's row number; a
                // missing row gives an empty string.
                Integer row = Integer.valueOf(physical[i].getRow());
                Object label = labels.get(row);
                Object destination = destinations.get(row);
                built.add(new RacOduComponent(physical[i].toString(), new ComponentDefinition(label == null ? "" : label.toString()),
                        physical[i], odu, destination == null ? "" : destination.toString(), manager, device, this));
            }
        }
        // The array is assigned before any component starts, so getComponents already returns the
        // full list while they start.
        components = (LogicalElement[]) built.toArray(new LogicalElement[built.size()]);
        for (int i = 0; i < components.length; i++)
        {
            ((BaseService) components[i]).start();
        }
    }

    /**
     * Reads every model again from the device.
     */
    public synchronized void reload()
    {
        // Every cached model must be a BaseService for this cast to succeed.
        for (Iterator it = models.values().iterator(); it.hasNext();)
        {
            ((BaseService) it.next()).reload();
        }
    }

    public synchronized void shutdown()
    {
        for (int i = 0; i < components.length; i++)
        {
            ((BaseService) components[i]).shutdown();
        }
        for (Iterator it = models.values().iterator(); it.hasNext();)
        {
            ((BaseService) it.next()).shutdown();
        }
        // With the cache emptied, the next getModel call with create set builds fresh models.
        models.clear();
        components = new LogicalElement[0];
    }

    public synchronized PhysicalComponent[] getPhysicalComponents()
    {
        return physical;
    }

    public synchronized LogicalElement[] getComponents()
    {
        return components;
    }

    /**
     * The channels of every channel component.
     */
    public synchronized int getChannelCount()
    {
        int count = 0;
        for (int i = 0; i < components.length; i++)
        {
            if (components[i] instanceof LogicalChannelComponent)
            {
                // Only channel components add to the count, so with no components the result is 0.
                count += ((LogicalChannelComponent) components[i]).getTotalChannelCount();
            }
        }
        return count;
    }
}
