/*
 * Builds the option list for a table chooser from the predefined tables registered for the source
 * publisher's current value, followed by every name in the panel's table store.
 */
package portal.config.ethernet.policer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.SortedMap;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

final class OptionListSupplier implements ValueFunction {
   private Publisher source;
   private TableEditorPanel state;

   OptionListSupplier(TableEditorPanel state, Publisher source) {
      this.state = state;
      this.source = source;
   }

   public final Object compute(Publisher[] inputs) {
      ArrayList options = new ArrayList();
      SortedMap tables;
      // Predefined names come first, in the SortedMap's key order. With no entry for the current
      // value, only stored names appear, and a name in both places is listed twice.
      if((tables = (SortedMap)this.state.predefinedTables.get(this.source.getValue())) != null) {
         options.addAll(tables.keySet());
      }

      options.addAll((Collection)this.state.tableStore.getNames().getValue());
      return options;
   }
}
