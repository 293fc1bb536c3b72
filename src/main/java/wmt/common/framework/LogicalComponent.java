package wmt.common.framework;

import unnamed.ComponentComparison;
import unnamed.DeviceProperties;
import unnamed.DisplayNames;
import unnamed.ModelScope;
import unnamed.ModelType;
import unnamed.ReactorContext;
import unnamed.SnmpManager;

/**
 * A component of the logical equipment model over its physical components (the first is the
 * primary); a service that is ready once the models it depends on are.
 */
public class LogicalComponent extends BaseService implements LogicalElement, Comparable
{
    private final String id;
    private final ComponentDefinition definition;
    private final PhysicalComponent[] components;
    private final ReactorContext context;
    private final PhysicalComponentsModel physicalComponents;

    public LogicalComponent(String id, ComponentDefinition definition, PhysicalComponent[] components,
            SnmpManager provider, DeviceProperties properties, ReactorContext context)
    {
        super(definition);
        this.id = id;
        this.definition = definition;
        this.components = components;
        this.context = context;
        this.physicalComponents = (PhysicalComponentsModel) getModel(ModelType.PHYSICAL_COMPONENTS, ModelScope.DEVICE, true);
        addServiceDependencies(physicalComponents);
        addMonitoredModel(physicalComponents);
    }

    /**
     * The model of that type for the device or for this component, made when create is set.
     */
    public final Object getModel(ModelType type, ModelScope scope, boolean create)
    {
        return context.getModel(type, scope, this, create);
    }

    public final String getID()
    {
        return id;
    }

    public final String getCustomName()
    {
        return definition.getName();
    }

    public PhysicalComponent[] getPhysicalComponents()
    {
        return components;
    }

    /**
     * The primary physical component's slot, null without one.
     */
    public PhysicalLocation getPrimaryPhysicalLocation()
    {
        return components.length == 0 ? null : components[0].getPhysicalLocation();
    }

    public final PhysicalComponentsModel getPhysicalComponentsModel()
    {
        return physicalComponents;
    }

    public ComponentType getType()
    {
        return components.length == 0 ? ComponentType.UNDEFINED : components[0].getType();
    }

    public String getDescription(DisplayOptions options)
    {
        return DisplayNames.of(getCustomName(), getID());
    }

    /**
     * The primary slot's availability as the inventory reports it now.
     */
    public AvailabilityDetails getAvailabilityDetails()
    {
        return physicalComponents.getComponentDetails(getPrimaryPhysicalLocation());
    }

    /**
     * A model this component follows has loaded new data: tell this component's listeners.
     */
    public void backendChanged(ServiceChangeEvent event)
    {
        notifyModelChangeListeners();
    }

    protected void onPrepareService()
    {
        startListeningToMonitoredModels();
        super.onPrepareService();
    }

    protected void onCancelService()
    {
        stopListeningToMonitoredModels();
        super.onCancelService();
    }

    public boolean equals(Object other)
    {
        return ComponentComparison.areEqual(this, other);
    }

    public int hashCode()
    {
        return ComponentComparison.hashCodeOf(this);
    }

    public int compareTo(Object other)
    {
        return ComponentComparison.compare(this, other);
    }
}
