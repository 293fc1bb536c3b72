/*
 * Finds the capacity range for the current port type in a map held by a property, then reduces it
 * by the protection ratio. The three properties are read again on every evaluate call, and the
 * sources argument is never read.
 */
package unnamed;

import java.util.Map;

import portal.publishers.PropertyFunction;
import portal.publishers.ResourceProperty;

final class CapacityLookupFunction implements PropertyFunction {
   private ResourceProperty _rangeMap;
   private ResourceProperty _portPropertyToUse;
   private ResourceProperty _protectionRatio;

   CapacityLookupFunction(ResourceProperty rangeMap,
      ResourceProperty portPropertyToUse, ResourceProperty protectionRatio) {
      _rangeMap = rangeMap;
      _portPropertyToUse = portPropertyToUse;
      _protectionRatio = protectionRatio;
   }

   public Object evaluate(ResourceProperty[] sources) {
      final Map rangeMap = (Map) _rangeMap.getValue();

      final PortType port = (PortType) _portPropertyToUse.getValue();

      // Tries keys from most to least specific: the exact port, then its generic-capacity form,
      // then its form without capacity. Each key goes through makeUnknown, and the first non-null
      // hit wins.
      CapacityRange maxCap = (CapacityRange) rangeMap
         .get(port.makeUnknown());

      if (maxCap == null) {
         maxCap = (CapacityRange) rangeMap.get(
            port.getInstanceWithGenericCapacity().makeUnknown());
      }

      if (maxCap == null) {
         maxCap = (CapacityRange)
            rangeMap.get(
               port.getInstanceWithoutCapacity().makeUnknown());
      }

      if (maxCap == null) {
         // If no key matches, the default range is used, so subtract always has a range to work
         // on.
         maxCap = CapacityRanges.DEFAULT_RANGE;
      }

      return maxCap.subtract(((ProtectionRatio) _protectionRatio.getValue())
            .bigDecimalValue());
   }
}
