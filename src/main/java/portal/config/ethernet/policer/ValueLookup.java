/*
 * Returns a fresh capture of the operand's current values on each compute, through the panel's
 * valueCapture; the inputs array is not read.
 */
package portal.config.ethernet.policer;

import portal.publishers.Publisher;
import portal.publishers.Source;
import portal.publishers.ValueFunction;

final class ValueLookup implements ValueFunction {
   private Source operand;
   private TableEditorPanel state;

   ValueLookup(TableEditorPanel state, Source operand) {
      this.state = state;
      this.operand = operand;
   }

   public final Object compute(Publisher[] inputs) {
      return this.state.valueCapture.capture(this.operand);
   }
}
