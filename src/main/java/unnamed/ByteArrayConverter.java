package unnamed;

import portal.publishers.Converter;
import wmt.common.framework.ConfigValue;

/**
 * Converts between ConfigValue and PackedData Objects.
 */
public final class ByteArrayConverter implements Converter {
   /**
    * Converts an PackedData Object to an ConfigValue Object.
    *
    * @param value PackedData to convert.
    *
    * @return converted ConfigValue, or ConfigValue.UNKNOWN if it cannot be parsed.
    */
   private static ConfigValue fromBytes(final PackedData value) {
      // Only IllegalArgumentException maps to UNKNOWN; any other exception from parse propagates.
      ConfigValue cfg;
      try {
         // Both directions use the platform default charset, so a round trip depends on the same
         // default at each end.
         cfg = ConfigValue.parse(new String(value.getBytes()));
      } catch (IllegalArgumentException e) {
         cfg = ConfigValue.UNKNOWN;
      }
      return cfg;
   }

   public Object convertBack(final Object value) {
      final ConfigValue config = (ConfigValue) value;
      return new PackedData(config.toText().getBytes());
   }

   public Object convert(final Object value) {
      return fromBytes((PackedData) value);
   }
}
