/*
 * Yields true when the selected name is neither the panel's tableName nor a predefined table name
 * for the source's current value; names already in the table store are not checked here.
 */
package portal.config.ethernet.policer;

import java.util.Map;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

import unnamed.DateRangeFormatter;

final class UniqueNameCheck implements ValueFunction {
   private Publisher source;
   private TableEditorPanel state;

   UniqueNameCheck(TableEditorPanel state, Publisher source) {
      this.state = state;
      this.source = source;
   }

   public final Object compute(Publisher[] inputs) {
      Map tables;
      return DateRangeFormatter.boxBoolean(!this.state.tableName.equals(this.state.selectedName.getValue()) && ((tables = (Map)this.state.predefinedTables.get(this.source.getValue())) == null || !tables.containsKey(this.state.selectedName.getValue())));
   }
}
