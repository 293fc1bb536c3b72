/*
 * Reads and writes a holder's property as a String value, with null as the default value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import portal.config.circuits.ValueAccessor;

/**
 * ValueAccessor for Properties holding String values.
 */
final class StringValueAccessor implements ValueAccessor {
   public Collection createList(final PropertyHolder sp) {
      final ArrayList l = new ArrayList();
      // The list holds the property object itself, not its value, so it always has exactly one
      // element.
      l.add(sp.getProperty());
      return l;
   }

   public Object defaultValue() {
      return null;
   }

   public void applyValue(
      final Object oval,
      final PropertyHolder sp,
      final Object nval,
      final Object ctx) {
      // Any non-String new value makes this cast throw ClassCastException before anything is
      // assigned.
      final String nvalStr = (String) nval;
      sp.getProperty().assign(nvalStr);
   }

   public Object readValue(final Object oval,
      final PropertyHolder sp) {
      return (String) sp.getProperty().getValue();
   }
}
