package wmt.common.framework;

import javax.swing.Icon;

import unnamed.Messages;

/**
 * <code>StatusLevel</code> is an object-based enumerated type used to describe the overall status of some instance in
 * the system that is monitoring for either good or bad health. Levels can be combined to provide a composite status
 * level. Status levels are hierarchically ordered with high values representing worst case status.
 */
public final class StatusLevel
        implements Comparable, IconProvider {

    /**
     * OK status level.
     */
    public static final StatusLevel OK =
            new StatusLevel(Messages.STATUS_OK.format(new String[0]), null, true, false);

    /**
     * Warning status level.
     */
    public static final StatusLevel WARNING =
            new StatusLevel(Messages.STATUS_WARNING.format(new String[0]), IconResource.WARNING, false, false);

    // Not-ready level; it is created only to take its place in the ordering
    static
    {
        // This level takes ordinal 2, so FAILED ranks above it at 3.
        new StatusLevel("Not ready", IconResource.NOT_READY, false, true);
    }

    /**
     * Failed status level.
     */
    public static final StatusLevel FAILED =
            new StatusLevel(Messages.STATUS_FAILED.format(new String[0]), IconResource.FAILED, false, true);

    // A string representation of the status level
    private final String text;

    // The icon resource corresponding to this level
    private final IconResource iconSource;

    // Flag denoting healthy status
    private final boolean healthy;

    // Pending flag
    private final boolean pending;

    // Used to rank order the enumeration
    private final int ordinal;

    // Used to assign ordinal values in increasing order
    private static int nextOrdinal = 1;

    // Instances are created only by this class
    private StatusLevel(String theText, IconResource theIcon, boolean isHealthy, boolean isPending)
    {
        text        = theText;
        iconSource  = theIcon;
        healthy     = isHealthy;
        pending     = isPending;
        ordinal     = nextOrdinal++;
    }

    /**
     * Returns <code>true</code> if this level represents good health.
     */
    public final boolean isHealthy()
    {
        return healthy;
    }

    public final boolean isPending()
    {
        return pending;
    }

    /**
     * Returns the name of the icon associated with this level, or null for OK, which has none.
     */
    public final String getIconName()
    {
        return iconSource == null ? null : iconSource.getName();
    }

    /**
     * Returns a <code>javax.swing.Icon</code> representing this level, or null for OK, which has none.
     */
    public final Icon getIcon()
    {
        return iconSource == null ? null : iconSource.getIcon();
    }

    /**
     * Returns a new <code>StatusLevel</code> by combining with <code>level</code>. The combined
     * <code>StatusLevel</code> is represented by the maximum of the individual levels if either level is unhealthy.
     * Otherwise <code>StatusLevel.OK</code> is returned.
     */
    public final StatusLevel combineWith(StatusLevel level)
    {
        // Example: WARNING.combineWith(FAILED) and OK.combineWith(FAILED) give FAILED.
        if (!this.healthy || !level.healthy)
        {
            return higherOf(level);
        } else
        {
            return OK;
        }
    }

    /**
     * Returns the instance represented by the maximum value between the given <code>StatusLevel</code> and this
     * <code>StatusLevel</code>.
     */
    public final StatusLevel higherOf(StatusLevel level)
    {
        // On a tie this level is returned.
        return (compareTo(level) >= 0) ? this : level;
    }

    /**
     * Overrides <code>Object.toString</code>
     */
    public final String toString()
    {
        return text;
    }

    /**
     * Implements <code>Comparable</code>
     */
    public final int compareTo(Object obj)
    {
        // Any non-StatusLevel counts as lower than this level.
        if (!(obj instanceof StatusLevel))
            return 1;
        StatusLevel other = (StatusLevel) obj;
        // Ordinals lie between 0 and 3, so the difference cannot overflow.
        return ordinal - other.ordinal;
    }
}
