/*
 * One-way converter: convert wraps a ConfigRecord, while convertBack always returns null.
 */
package unnamed;

import portal.publishers.ConfigRecord;
import portal.publishers.Converter;

final class CfWrapperConverter implements Converter {
   public Object convertBack(final Object value) {
      return null;
   }

   public Object convert(final Object value) {
      return ConfigRecords.wrap((ConfigRecord) value);
   }
}
