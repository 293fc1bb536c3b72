/*
 * Links a port's field values (the operand) with a table name in both directions. operate finds
 * which table the values match, and inverse writes the chosen table back into the fields. Both
 * read predefinedTables and tableStore on the shared panel, and operate leaves capturedValue for
 * inverse to restore.
 */
package portal.config.ethernet.policer;

import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import portal.publishers.Operation;
import portal.publishers.Publisher;
import portal.publishers.Source;

import unnamed.MapUtil;
import unnamed.PortKey;
import unnamed.Rule;

final class SelectionOperation implements Operation {
   private Publisher source;
   private Source operand;
   private TableEditorPanel state;

   SelectionOperation(TableEditorPanel state, Publisher source, Source operand) {
      this.state = state;
      this.source = source;
      this.operand = operand;
   }

   /**
    * Includes the store's name list because operate iterates it.
    */
   public final Source[] getOperands() {
      return new Source[]{this.source, this.operand, this.state.tableStore.getNames()};
   }

   public final void inverse(Object value) {
      String name = (String)value;
      // Choosing the custom name restores the values captured by the last unmatched operate; if
      // none were captured, the fields stay as they are.
      if(this.state.tableName.equals(name)) {
         if(this.state.capturedValue != null) {
            this.state.capturedValue.apply(this.operand);
         }

      } else {
         this.state.applyTable(this.operand, name, (PortKey)this.source.getValue());
      }
   }

   public final Object operate() {
      SortedMap tables;
      // Predefined tables for the port are tried first, in sorted name order, then stored names in
      // list order. If predefined A and stored B both match, A is returned.
      Iterator names = (tables = (SortedMap)MapUtil.getOrDefault(this.state.predefinedTables, this.source.getValue(), new TreeMap())).keySet().iterator();

      while(names.hasNext()) {
         String name = (String)names.next();
         Rule rule;
         if((rule = (Rule)tables.get(name)).applies(this.operand)) {
            return name;
         }
      }

      names = ((List)this.state.tableStore.getNames().getValue()).iterator();

      while(names.hasNext()) {
         String name = (String)names.next();
         Rule rule;
         if((rule = this.state.tableStore.getRule((PortKey)this.source.getValue(), name)).applies(this.operand)) {
            return name;
         }
      }

      // no known table matches: keep the current values under the custom name
      this.state.capturedValue = this.state.valueCapture.capture(this.operand);
      return this.state.tableName;
   }
}
