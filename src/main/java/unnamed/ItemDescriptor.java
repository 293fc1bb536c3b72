package unnamed;

// An item whose state colour shows only while it is active or triggered.
public interface ItemDescriptor
{
    boolean isActive();

    boolean isTriggered();

    default String getLabel()
    {
        return toString();
    }
}
