package wmt.common.framework;

/**
 * A slot of the equipment as the path of positions from the device's top, written "1.2".
 */
public final class PhysicalLocation implements Location
{
    private final int[] path;

    private PhysicalLocation(int[] path)
    {
        this.path = path;
    }

    /**
     * The location the device writes as dotted positions; a malformed text is a NumberFormatException.
     */
    public static PhysicalLocation parse(String text)
    {
        String[] parts = text.trim().split("\\.");
        int[] path = new int[parts.length];
        for (int i = 0; i < parts.length; i++)
        {
            path[i] = Integer.parseInt(parts[i]);
        }
        return new PhysicalLocation(path);
    }

    /**
     * The slot at that position directly under this one.
     */
    public PhysicalLocation atPosition(SlotPosition position)
    {
        int[] child = new int[path.length + 1];
        System.arraycopy(path, 0, child, 0, path.length);
        child[path.length] = position.getNumber();
        return new PhysicalLocation(child);
    }

    public boolean hasParent()
    {
        return path.length > 1;
    }

    public PhysicalLocation getParent()
    {
        int[] parent = new int[path.length - 1];
        System.arraycopy(path, 0, parent, 0, parent.length);
        return new PhysicalLocation(parent);
    }

    public boolean equals(Object other)
    {
        return other instanceof PhysicalLocation && java.util.Arrays.equals(path, ((PhysicalLocation) other).path);
    }

    public int hashCode()
    {
        return java.util.Arrays.hashCode(path);
    }

    public String toString()
    {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < path.length; i++)
        {
            if (i > 0)
            {
                text.append('.');
            }
            text.append(path[i]);
        }
        return text.toString();
    }
}
