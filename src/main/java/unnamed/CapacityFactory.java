/*
 * Creates CapacityEntry objects from a name and cap, always passing 0 as the third argument.
 */
package unnamed;

final class CapacityFactory extends EntryFactory {
   /**
    * {@inheritDoc}
    */
   public EnumEntry create(final String name, final int cap) {
      return new CapacityEntry(name, cap, 0);
   }
}
