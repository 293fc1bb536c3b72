/*
 * Assigns the currently selected table name to the port key held by the source publisher;
 * getOperands names the two sources run reads, the source and the panel's selectedName.
 */
package portal.config.ethernet.policer;

import portal.publishers.Command;
import portal.publishers.Publisher;
import portal.publishers.Source;

import unnamed.PortKey;

final class PortValueCommand implements Command {
   private Publisher source;
   private TableEditorPanel state;

   PortValueCommand(TableEditorPanel state, Publisher source) {
      this.state = state;
      this.source = source;
   }

   public final Source[] getOperands() {
      return new Source[]{this.source, this.state.selectedName};
   }

   public final void run() {
      this.state.tableStore.assign((PortKey)this.source.getValue(), (String)this.state.selectedName.getValue());
   }
}
