package unnamed;

import wmt.common.framework.LogicalComponent;

/**
 * Equality, hashing and order of logical components: by class, type and ID.
 */
public final class ComponentComparison
{
    private ComponentComparison()
    {
    }

    public static boolean areEqual(LogicalComponent component, Object other)
    {
        return other != null && other.getClass() == component.getClass()
                && ((LogicalComponent) other).getType() == component.getType()
                && component.getID().equals(((LogicalComponent) other).getID());
    }

    public static int hashCodeOf(LogicalComponent component)
    {
        return component.getID().hashCode();
    }

    /**
     * By type code, then ID; a ClassCastException for anything but a logical component.
     */
    public static int compare(LogicalComponent component, Object other)
    {
        LogicalComponent that = (LogicalComponent) other;
        int order = component.getType().getCode() - that.getType().getCode();
        return order != 0 ? order : component.getID().compareTo(that.getID());
    }
}
