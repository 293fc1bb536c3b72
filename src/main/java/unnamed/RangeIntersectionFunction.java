package unnamed;

import portal.publishers.PropertyFunction;
import portal.publishers.ResourceProperty;

/**
 * Combines two ranges into their intersection: the larger minimum and the smaller maximum.
 */
final class RangeIntersectionFunction implements PropertyFunction {
   /**
    * ResourceProperty for the first range.
    */
   private ResourceProperty firstRange;
   /**
    * ResourceProperty for the second range.
    */
   private ResourceProperty secondRange;

   /**
    * Create the function.
    *
    * @param firstRange ResourceProperty for the first range.
    * @param secondRange ResourceProperty for the second range.
    */
   RangeIntersectionFunction(ResourceProperty firstRange, ResourceProperty secondRange) {
      this.firstRange = firstRange;
      this.secondRange = secondRange;
   }

   public Object evaluate(ResourceProperty[] sources) {
      // The larger minimum and the smaller maximum, so [2,50] and [5,30] give [5,30]. Both ranges
      // must be non-null. The sources argument is never read.
      return new CapacityRange(
            ((CapacityRange) this.firstRange.getValue()).getMin()
               .max(((CapacityRange) this.secondRange.getValue()).getMin()),
            ((CapacityRange) this.firstRange.getValue()).getMax()
               .min(((CapacityRange) this.secondRange.getValue()).getMax()));
   }
}
