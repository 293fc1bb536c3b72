package unnamed;

import java.math.BigDecimal;
import java.util.List;

import portal.publishers.PropertyFunction;
import portal.publishers.ResourceProperty;
import wmt.common.framework.DatachannelRfParams;
import syviza.definition.ModulationType;

/**
 * Function for a capacity range property.
 */
final class CapacityRangeFunction implements PropertyFunction {
   /**
    * Provides the modulation used by this channel.
    */
   private ResourceProperty channelModulation;
   /**
    * Provides the list of all modulations.
    */
   private ResourceProperty modulations;
   /**
    * Provides the DatachannelRfParams for the channel.
    */
   private ResourceProperty capacityProvider;
   /**
    * Provides tributary capacity type mappings.
    */
   private ResourceProperty tributaryMap;
   /**
    * Provides the default modulation.
    */
   private ResourceProperty defaultModulation;
   /**
    * True if the minimum of the available capacities should be reported, false if
    * the maximum should be reported.
    */
   private boolean useMinimum;
   /**
    * Provides the range used when no capacity can be found.
    */
   private ResourceProperty fallbackRange;

   /**
    * Create a CapacityRangeFunction with the given args.
    *
    * @param channelModulation provides the modulation being used by this channel.
    * @param modulations provides the list of all modulations.
    * @param capacityProvider provides the DatachannelRfParams for the channel.
    * @param tributaryMap provides tributary capacity type mappings.
    * @param defaultModulation provides the default modulation.
    * @param useMinimum true if the minimum capacity available should be reported, false if max.
    * @param fallbackRange provides a default range if we run into trouble.
    */
   CapacityRangeFunction(
      ResourceProperty channelModulation, ResourceProperty modulations,
      ResourceProperty capacityProvider, ResourceProperty tributaryMap, ResourceProperty defaultModulation,
      boolean useMinimum, ResourceProperty fallbackRange) {
      this.channelModulation = channelModulation;
      this.modulations = modulations;
      this.capacityProvider = capacityProvider;
      this.tributaryMap = tributaryMap;
      this.defaultModulation = defaultModulation;
      this.useMinimum = useMinimum;
      this.fallbackRange = fallbackRange;
   }

   /**
    * Only ADAPTIVE_2 derives a range from the modulation list; any other modulation returns the
    * fallback range unchanged. The sources argument is never read.
    */
   public Object evaluate(ResourceProperty[] sources) {
      if (ModulationType.ADAPTIVE_2.equals(
         this.channelModulation.getValue())) {
         BigDecimal result = null;

         // get the tributary capacity for each
         // modulation and find the extreme
         for (ModulationType modType : (List<ModulationType>) this.modulations.getValue()) {
            final BigDecimal capacity =
               CapacityRanges.tributaryCapacity(
                     modType,
                     (DatachannelRfParams) this.capacityProvider.getValue(),
                  this.tributaryMap, (ModulationType) this.defaultModulation.getValue());
            // The first non-null capacity seeds the extreme, and a later null never replaces it.
            if (result == null) {
               result = capacity;
            } else if (capacity != null) {
               if (this.useMinimum) {
                  result = result.min(capacity);
               } else {
                  result = result.max(capacity);
               }
            }
         }

         // The lower bound always comes from the fallback range. For example, with fallback
         // [2,100] and capacities 10 and 40, minimum mode gives [2,10] and maximum mode gives
         // [2,40].
         if (this.useMinimum) {
            // With nothing found in minimum mode, the upper bound becomes the fallback maximum,
            // which reproduces the fallback bounds in a new object.
            if (result == null) {
               result = ((CapacityRange) this.fallbackRange.getValue()).getMax();
            }
            return new CapacityRange(((CapacityRange) this.fallbackRange.getValue())
               .getMin(), result);
         } else if (result != null) {
            return new CapacityRange(((CapacityRange) this.fallbackRange.getValue())
               .getMin(), result);
         } else {
            // In maximum mode with nothing found, the fallback object itself is returned rather
            // than a copy.
            return (CapacityRange) this.fallbackRange.getValue();
         }
      }
      return (CapacityRange) this.fallbackRange.getValue();
   }
}
