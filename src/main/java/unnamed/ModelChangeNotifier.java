package unnamed;

import wmt.common.framework.Notifier;

/**
 * Notifies ModelChange Listeners that the BandwidthManager model has changed.
 */
final class ModelChangeNotifier implements Notifier {
   /**
    * The service for which the notification should be sent.
    */
   private MultiChannelService service;

   /**
    * Constructor.
    *
    * @param service service the notifications should be sent for.
    */
   ModelChangeNotifier(MultiChannelService service) {
      this.service = service;
   }

   public void notifyChanged() {
      // Notification runs synchronously on the calling thread.
      this.service.notifyModelChangeListeners();
   }
}
