/*
 * Accepts a key only when the context's current port settings exist and are active and the key
 * equals PortSettings.KEY_ENABLED; every other case returns false.
 */
package portal.config.ethernet.policer;

import unnamed.ConfigContext;
import unnamed.PortSettings;
import unnamed.Predicate;

final class AssignedFilter implements Predicate {
   private ConfigContext state;

   AssignedFilter(ConfigContext state) {
      this.state = state;
   }

   public final boolean applies(Object value) {
      String key = (String)value;
      return this.state.settings.getValue() != null && ((PortSettings)this.state.settings.getValue()).isActive() && PortSettings.KEY_ENABLED.equals(key);
   }
}
