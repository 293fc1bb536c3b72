/*
 * Saves a table into the panel's store under three values read at run time: the port key from the
 * source publisher, the name typed in nameField, and the values captured from the operand.
 */
package portal.config.ethernet.policer;

import portal.publishers.Command;
import portal.publishers.Publisher;
import portal.publishers.Source;

import unnamed.PortKey;

final class PortPropertyCommand implements Command {
   private Publisher source;
   private Source operand;
   private TableEditorPanel state;

   PortPropertyCommand(TableEditorPanel state, Publisher source, Source operand) {
      this.state = state;
      this.source = source;
      this.operand = operand;
   }

   public final void run() {
      this.state.tableStore.save((PortKey)this.source.getValue(), (String)this.state.nameField.getValue(), this.state.valueCapture.capture(this.operand));
   }

   /**
    * Lists every source that run reads, including the panel's nameField.
    */
   public final Source[] getOperands() {
      return new Source[]{this.source, this.operand, this.state.nameField};
   }
}
