package wmt.common.framework;

import unnamed.CapacityId;

/**
 * A service model that holds data read from the device.
 */
public interface DataStoreModel extends ServiceModel
{
    CapacityId getCurrentCapacityId();
}
