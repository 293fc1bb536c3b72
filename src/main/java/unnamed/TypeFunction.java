package unnamed;

import portal.publishers.PropertyFunction;
import portal.publishers.ResourceProperty;

/**
 * Function that returns the type of an item.
 */
final class TypeFunction implements PropertyFunction {
   /**
    * Property to retrieve the type of.
    */
   private ResourceProperty source;

   /**
    * Construct a TypeFunction for the given property.  The type of its value
    * will become the value of the function result.
    *
    * @param source property whose type is the value returned by this function.
    */
   TypeFunction(ResourceProperty source) {
      this.source = source;
   }

   public Object evaluate(ResourceProperty[] sources) {
      // Returns the item's own getType() value, not the Java class of the value. A value that is
      // not a ConfigurableItem throws ClassCastException.
      return ((ConfigurableItem) this.source.getValue()).getType();
   }
}
