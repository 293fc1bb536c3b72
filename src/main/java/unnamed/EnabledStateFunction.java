package unnamed;

import portal.publishers.PropertyFunction;
import portal.publishers.ResourceProperty;

/**
 * Function returning the enabled state of an item.
 */
final class EnabledStateFunction implements PropertyFunction {
   /**
    * The property with which this function is associated.
    */
   private ResourceProperty source;

   /**
    * Constructor.
    *
    * @param source property for which the return value should be computed.
    */
   EnabledStateFunction(ResourceProperty source) {
      this.source = source;
   }

   public Object evaluate(ResourceProperty[] sources) {
      // The source value must be a ConfigurableItem. Its _enabled field is returned boxed, and the
      // sources argument is never read.
      return DateRangeFormatter.boxBoolean(((ConfigurableItem) this.source.getValue())
            ._enabled);
   }

}
