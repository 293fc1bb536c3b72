package unnamed;

import wmt.common.framework.DataStoreModel;

/**
 * Interface implemented by services that provide channels.
 */
public interface SensorDevice extends DataStoreModel {
   /**
    * The channels associated with this device.
    *
    * @return the channels of this device.
    */
   public Channel[] getChannels();
}
