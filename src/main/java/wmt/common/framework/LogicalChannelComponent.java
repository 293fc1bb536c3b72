/*
 * Holds a primary component and, when protected, a secondary one, with protection meaning only
 * that a secondary is set. It passes no physical components to its base class, so it gets its slot
 * from its primary instead. While no primary is set, the ID getters and the slot return null, and
 * the description comes from one of two texts that subclasses supply. Subclasses also give the
 * channel count, and ensureIndexValid checks indexes against it.
 */
package wmt.common.framework;

import unnamed.DeviceProperties;
import unnamed.ReactorContext;
import unnamed.SnmpManager;

/**
 * A component of channels carried by a primary element and, when protected, a secondary one.
 */
public abstract class LogicalChannelComponent extends LogicalComponent implements DualComponent
{
    /**
     * Null until setPrimary is called; while null, getDescription uses the unknown texts.
     */
    private FrameworkComponent primary;
    /**
     * Non-null exactly when isProtected is true; passing null to setSecondary makes the component
     * unprotected again.
     */
    private FrameworkComponent secondary;

    public LogicalChannelComponent(String id, ComponentDefinition definition, SnmpManager provider,
            DeviceProperties properties, ReactorContext context)
    {
        // An empty array, so the inherited getType answers UNDEFINED; the slot is taken from the
        // primary through the override below.
        super(id, definition, new PhysicalComponent[0], provider, properties, context);
    }

    public void setPrimary(LogicalElement component)
    {
        primary = component;
    }

    public final void setSecondary(LinkType link, FrameworkComponent component)
    {
        secondary = component;
    }

    public final FrameworkComponent getPrimaryComponent()
    {
        return primary;
    }

    public final FrameworkComponent getSecondaryComponent()
    {
        return secondary;
    }

    public final String getPrimaryID()
    {
        return primary == null ? null : primary.getID();
    }

    public final String getSecondaryID()
    {
        return secondary == null ? null : secondary.getID();
    }

    public final boolean isProtected()
    {
        return secondary != null;
    }

    /**
     * The slot of the primary element, null while it has none.
     */
    public PhysicalLocation getPrimaryPhysicalLocation()
    {
        // Only a primary that is itself a LogicalComponent can report a slot; any other primary,
        // or none, gives null.
        return primary instanceof LogicalComponent ? ((LogicalComponent) primary).getPrimaryPhysicalLocation() : null;
    }

    /**
     * Without a primary element the component is described as unknown.
     */
    public String getDescription(DisplayOptions options)
    {
        if (primary == null)
        {
            // A protected component with no primary gets its own text, different from an
            // unprotected one.
            return isProtected() ? getUnknownProtectedDescription() : getUnknownUnprotectedDescription();
        }
        return super.getDescription(options);
    }

    public abstract int getTotalChannelCount();

    protected final void ensureIndexValid(int index)
    {
        // Valid indexes run from 0 to count minus one: with 4 channels, index 4 throws "No channel
        // 4 of 4".
        if (index < 0 || index >= getTotalChannelCount())
        {
            throw new IndexOutOfBoundsException("No channel " + index + " of " + getTotalChannelCount());
        }
    }

    protected abstract String getUnknownUnprotectedDescription();

    protected abstract String getUnknownProtectedDescription();
}
