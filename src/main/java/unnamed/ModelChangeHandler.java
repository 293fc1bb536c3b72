package unnamed;

import wmt.common.framework.ChangeHandler;
import wmt.common.framework.ModelProperty;

/**
 * ModelChangeHandler.
 */
final class ModelChangeHandler implements ChangeHandler {
   /**
    * The service to handle the change for.
    */
   private MultiChannelService service;

   /**
    * Constructor.  Constructs a ModelChangeHandler for a given service.
    *
    * @param service service the handler is for.
    */
   ModelChangeHandler(MultiChannelService service) {
      this.service = service;
   }

   public void handleChange(ModelProperty property) {
      // The changed property is ignored: any change triggers updateModel(true) on the service.
      this.service.updateModel(true);
   }
}
