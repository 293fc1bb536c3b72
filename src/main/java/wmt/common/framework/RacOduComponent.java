/*
 * A connectable component built from a RAC and an ODU physical component, held at indexes 0 and 1
 * of the superclass's component array. Its availability depends on which of the two slot positions
 * under its primary location hold a component, and on whether the device's dual-protection model
 * marks the second slot as dual protected. It monitors that model and passes its changes, along
 * with its own model changes, on to listeners. Equality, hashing and ordering are delegated to
 * ComponentComparison.
 */
package wmt.common.framework;

import java.util.ArrayList;
import java.util.List;

import unnamed.Arguments;
import unnamed.ComponentComparison;
import unnamed.DeviceProperties;
import unnamed.Locatable;
import unnamed.Messages;
import unnamed.ModelScope;
import unnamed.ModelType;
import unnamed.ReactorContext;
import unnamed.SnmpManager;

public final class RacOduComponent extends LogicalConnectableComponent 
    									implements Locatable
{
    /**
     * The checks run only after the superclass constructor has taken both components. definition
     * and destinationDescription must be non-null, rac must be a RAC type and odu an ODU.
     */
    public RacOduComponent(String s, ComponentDefinition definition, PhysicalComponent rac, PhysicalComponent odu, 
            String destinationDescription, SnmpManager provider, DeviceProperties properties, ReactorContext context)
    {
        super(s, definition, new PhysicalComponent[] {
            rac, odu
        }, provider, properties, context);
        _scope = context;
        Arguments.requireNonNull(definition, destinationDescription);
        checkComponents(rac, odu);
        _destinationDescription = destinationDescription;
        // The type comes from the RAC, so getType and the hasOdu test in getAvailabilityDetails
        // both follow the RAC's type.
        _type = rac.getType();
        // The device-scope dual-protection model is made a service dependency and monitored, so
        // its changes arrive through onMonitoredModelChange.
        _dualProtection = (DualProtectionModel)getModel(ModelType.DUAL_PROTECTION, ModelScope.DEVICE, true);
        addServiceDependencies(_dualProtection);
        addMonitoredModel(_dualProtection);
    }

    protected final void onMonitoredModelChange(ModelChangeEvent r)
    {
        notifyModelChangeListeners();
    }

    /**
     * A null component, a first component that is not a RAC type, or a second that is not ODU each
     * throws IllegalArgumentException naming the offending component.
     */
    private static void checkComponents(PhysicalComponent rac, PhysicalComponent odu)
    {
        if(rac == null || odu == null)
            throw new IllegalArgumentException("rac and odu components must be set");
        if(!rac.getType().isRac())
            throw new IllegalArgumentException((new StringBuffer()).append("RAC component is not a RAC (").append(rac).append(")").toString());
        if(odu.getType() != ComponentType.ODU)
        {
            throw new IllegalArgumentException((new StringBuffer()).append("ODU component is not a ODU (").append(odu).append(")").toString());
        } else
        {
            return;
        }
    }

    public final AvailabilityDetails getAvailabilityDetails()
    {
        // A RAC type without an ODU keeps the superclass details unchanged.
        if(!_type.hasOdu())
            return super.getAvailabilityDetails();
        PhysicalLocation racLocation = null;
        PhysicalLocation oduLocation = null;
        // The FIRST and SECOND positions under the primary location are tested; the text labels
        // them ODU 1 and ODU 2. If both are filled, or only the first is filled without dual
        // protection, the superclass details are kept.
        PhysicalLocation frameLocation = (racLocation = getPrimaryPhysicalLocation()).atPosition(SlotPosition.FIRST);
        oduLocation = racLocation.atPosition(SlotPosition.SECOND);
        boolean racIsPresent = getPhysicalComponentsModel().containsComponent(frameLocation);
        boolean oduIsPresent = getPhysicalComponentsModel().containsComponent(oduLocation);
        if(racIsPresent && oduIsPresent)
            return super.getAvailabilityDetails();
        if(racIsPresent && !isDualOduProtection())
            return super.getAvailabilityDetails();
        // The first position is filled and the second is empty here. Under dual protection only
        // the empty slot is reported, as "ODU 2:" followed by its text, with its icon.
        if(racIsPresent && isDualOduProtection())
        {
            AvailabilityDetails secondDetails = getPhysicalComponentsModel().getComponentDetails(oduLocation);
            return new SimpleAvailabilityDetails(secondDetails.getIcon(), (new StringBuffer()).append("ODU 2:").append(secondDetails.getText()).toString());
        }
        // Both positions are empty under dual protection. The result uses the first slot's icon
        // and reads "ODU 1:" plus its text, the separator message, a space, then "ODU 2:" plus its
        // text.
        if(!oduIsPresent && isDualOduProtection())
        {
            AvailabilityDetails firstDetails = getPhysicalComponentsModel().getComponentDetails(frameLocation);
            AvailabilityDetails secondDetails = getPhysicalComponentsModel().getComponentDetails(oduLocation);
            return new SimpleAvailabilityDetails(firstDetails.getIcon(), (new StringBuffer()).append("ODU 1:").append(firstDetails.getText()).append(Messages.SEPARATOR.format(new String[0])).append(" ").append("ODU 2:").append(secondDetails.getText()).toString());
        } else
        {
            // Reached when the first position is empty and either the second is filled or there is
            // no dual protection; only the first slot's details are reported.
            AvailabilityDetails firstDetails = getPhysicalComponentsModel().getComponentDetails(frameLocation);
            return new SimpleAvailabilityDetails(firstDetails.getIcon(), (new StringBuffer()).append("ODU 1:").append(firstDetails.getText()).toString());
        }
    }

    /**
     * Dual protection is looked up at the SECOND position under this component's own primary
     * location, its ODU 2 slot.
     */
    private boolean isDualOduProtection()
    {
        PhysicalLocation oduLocation = getPrimaryPhysicalLocation().atPosition(SlotPosition.SECOND);
        return _dualProtection.isDualProtected(oduLocation);
    }

    public final ComponentType getType()
    {
        if(_type == null)
            return ComponentType.UNDEFINED;
        else
            return _type;
    }

    /**
     * When the service is unavailable, the unavailable message replaces the base description.
     * Otherwise the superclass description is always built with DisplayOptions.DEFAULT, whatever
     * options were passed. The destination text follows after a space in both cases.
     */
    public final String getDescription(DisplayOptions options)
    {
        if(!getServiceState().isAvailable())
            return (new StringBuffer()).append(Messages.UNAVAILABLE.format(new String[0])).append(" ").append(_destinationDescription).toString();
        else
            return (new StringBuffer()).append(super.getDescription(DisplayOptions.DEFAULT)).append(" ").append(_destinationDescription).toString();
    }

    /**
     * Returns exactly two locations, RAC first and ODU second, in a new array on each call.
     */
    public final PhysicalLocation[] getPhysicalLocations()
    {
        List<PhysicalLocation> slots = new ArrayList<PhysicalLocation>();
        addSlots(slots, super.getPhysicalComponents()[0], super.getPhysicalComponents()[1]);
        return slots.toArray(new PhysicalLocation[slots.size()]);
    }

    private PhysicalComponent getOduComponent()
    {
        return super.getPhysicalComponents()[1];
    }

    private PhysicalComponent getRacComponent()
    {
        return super.getPhysicalComponents()[0];
    }

    /**
     * Checks the RAC location, then the ODU location, then whether the ODU location is the slot's
     * parent, so a sub-slot under the ODU reports the ODU type. Any other slot throws
     * IllegalArgumentException.
     */
    public final ComponentType getPhysicalComponentType(PhysicalLocation slot)
    {
        Arguments.requireNonNull(slot);
        if(super.getPhysicalComponents()[0].getPhysicalLocation().equals(slot))
        {
            return super.getPhysicalComponents()[0].getType();
        }
        if(super.getPhysicalComponents()[1].getPhysicalLocation().equals(slot))
        {
            return super.getPhysicalComponents()[1].getType();
        }
        if(slot.hasParent() && 
           (super.getPhysicalComponents()[1].getPhysicalLocation().equals(slot.getParent())))
        {
            return super.getPhysicalComponents()[1].getType();
        } else
        {
            throw new IllegalArgumentException((new StringBuffer()).append("Unknown location ").append(slot).toString());
        }
    }

    private static void addSlots(List<PhysicalLocation> list, PhysicalComponent rac, PhysicalComponent odu)
    {
        list.add(rac.getPhysicalLocation());
        list.add(odu.getPhysicalLocation());
    }

    protected final void onPrepareService()
    {
        super.onPrepareService();
    }

    protected final void onCancelService()
    {
        super.onCancelService();
    }

    public final void modelChanged(ModelChangeEvent r)
    {
        notifyModelChangeListeners();
    }

    /**
     * Equality, hash code and ordering are all delegated to ComponentComparison, with this
     * component as the first argument.
     */
    public final boolean equals(Object obj)
    {
        return ComponentComparison.areEqual(this, obj);
    }

    public final int hashCode()
    {
        return ComponentComparison.hashCodeOf(this);
    }

    public final int compareTo(Object obj)
    {
        return ComponentComparison.compare(this, obj);
    }

    /**
     * The reported location is the RAC's, the first physical component, not the ODU's.
     */
    public final Location getLocation()
    {
        return super.getPhysicalComponents()[0].getPhysicalLocation();
    }

    /**
     * Joins the superclass string, the type, the ID and the RAC location with single spaces.
     */
    public final String toString()
    {
        return 
        	(new StringBuffer()).
        	append(super.toString()).append(" ").
        	append(getType()).append(" ").
        	append(getID()).append(" ").append(getLocation()).toString();
    }

    private ComponentType _type;
    /**
     * Appended to every description, whether the service is available or not.
     */
    private final String _destinationDescription;
    private DualProtectionModel _dualProtection;
    private final ReactorContext _scope;

}
