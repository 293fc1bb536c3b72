/*
 * Copies a newly selected table name into nameField once the selection is ready. Choosing the
 * panel's tableName leaves nameField as it was.
 */
package portal.config.ethernet.policer;

import unnamed.Trigger;

final class SelectionChangeHandler implements Trigger {
   private TableEditorPanel state;

   SelectionChangeHandler(TableEditorPanel state) {
      this.state = state;
   }

   public final void fire() {
      if(this.state.selectedName.isReady()) {
         String name;
         if(!(name = (String)this.state.selectedName.getValue()).equals(this.state.tableName)) {
            this.state.nameField.setValue(name);
         }

      }
   }
}
