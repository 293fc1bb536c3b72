package wmt.common.framework;

/**
 * A service model that holds data read from the device.
 */
public interface DataStoreModel extends ServiceModel
{
}
