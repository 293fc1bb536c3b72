package unnamed;

import wmt.common.framework.Location;

/**
 * Something placed at a location of the equipment.
 */
public interface Locatable
{
    Location getLocation();
}
