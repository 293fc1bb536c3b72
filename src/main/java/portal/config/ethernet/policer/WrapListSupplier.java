/*
 * Wraps the source publisher's current collection in a new CollectionWrapper each time compute
 * runs; only the source given at construction is read.
 */
package portal.config.ethernet.policer;

import java.util.Collection;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

import unnamed.CollectionWrapper;

final class WrapListSupplier implements ValueFunction {
   private Publisher source;

   WrapListSupplier(TableEditorPanel state, Publisher source) {
      this.source = source;
   }

   public final Object compute(Publisher[] inputs) {
      return new CollectionWrapper((Collection)this.source.getValue());
   }
}
