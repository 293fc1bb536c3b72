package wmt.common.framework;

import wmt.common.gui.utilities.Icons;

/**
 * One component the device's inventory lists: its row, type, slot and the status text it reports.
 */
public final class PhysicalComponent
{
    private final int row;
    private final ComponentType type;
    private final PhysicalLocation location;
    private final String status;

    public PhysicalComponent(int row, ComponentType type, PhysicalLocation location, String status)
    {
        this.row = row;
        this.type = type;
        this.location = location;
        this.status = status;
    }

    public int getRow()
    {
        return row;
    }

    public ComponentType getType()
    {
        return type;
    }

    public PhysicalLocation getPhysicalLocation()
    {
        return location;
    }

    /**
     * The device's status text; the icon marks anything but "OK".
     */
    public AvailabilityDetails getAvailabilityDetails()
    {
        boolean running = "OK".equals(status);
        return new SimpleAvailabilityDetails((running ? Icons.INFO : Icons.ERROR).getIcon(), status);
    }

    public String toString()
    {
        return type.getDisplayName() + " " + location;
    }
}
