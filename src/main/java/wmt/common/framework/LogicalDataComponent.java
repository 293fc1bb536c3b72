/*
 * Represents a single-channel data component whose type switches between protected and unprotected
 * data according to isProtected(). Its primary element is expected to be a data channel. Each
 * per-channel query first checks its index with ensureIndexValid, then answers from the primary
 * physical location or from the display name.
 */
package wmt.common.framework;

import unnamed.ChannelInterfaceType;
import unnamed.DeviceProperties;
import unnamed.DisplayNames;
import unnamed.Messages;
import unnamed.ReactorContext;
import unnamed.SnmpManager;

public final class LogicalDataComponent extends LogicalChannelComponent
{

    public LogicalDataComponent(String name, ComponentDefinition definition,
              SnmpManager provider,
              DeviceProperties properties, ReactorContext context)
    {
        super(name, definition, provider, 
	      properties, context);
    }

    public final void setPrimary(LogicalElement component)
    {
        // The check is only an assert, so with assertions disabled any element type is passed on
        // to the superclass.
        assert component.getType() == ComponentType.DATA_CHANNEL;
        super.setPrimary(component);
    }

    public final ComponentType getType()
    {
        if(isProtected())
            return ComponentType.PROTECTED_DATA;
        else
            return ComponentType.UNPROTECTED_DATA;
    }

    /**
     * Reports exactly one channel, while the per-channel getters still send their index through
     * ensureIndexValid.
     */
    public final int getTotalChannelCount()
    {
        return 1;
    }

    public final ChannelInterfaceType getChannelInterfaceType(int i)
    {
        ensureIndexValid(i);
        return ChannelInterfaceType.forLocation(getPrimaryPhysicalLocation());
    }

    public final String getChannelName(int i)
    {
        ensureIndexValid(i);
        return (new StringBuffer()).append(DisplayNames.of(getCustomName(), getID())).append(" NMS").toString();
    }

    /**
     * Both unknown-description methods build the same text: the unknown-component message, a
     * space, then the display name of the current protected or unprotected type.
     */
    protected final String getUnknownUnprotectedDescription()
    {
        return (new StringBuffer()).append(Messages.UNKNOWN_COMPONENT.format(new String[0])).append(" ").append(getType().getDisplayName()).toString();
    }

    protected final String getUnknownProtectedDescription()
    {
        return (new StringBuffer()).append(Messages.UNKNOWN_COMPONENT.format(new String[0])).append(" ").append(getType().getDisplayName()).toString();
    }

}
