/*
 * Turns the source's list of lists into a set of sets, dropping order and duplicates: [[a, b], [b,
 * a, a]] becomes {{a, b}}, since both inner lists hold the same elements.
 */
package portal.config.ethernet.policer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

final class SetOfSetsBuilder implements ValueFunction {
   private Publisher source;

   SetOfSetsBuilder(Publisher source) {
      this.source = source;
   }

   public final Object compute(Publisher[] inputs) {
      HashSet result = new HashSet();

      Iterator lists = ((List)this.source.getValue()).iterator();

      while(lists.hasNext()) {
         List entries = (List)lists.next();
         result.add(new HashSet(entries));
      }

      return result;
   }
}
