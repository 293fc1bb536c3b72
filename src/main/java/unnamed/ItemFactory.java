/*
 * Creates enum entries as plain SimpleEntry objects carrying the given string and number.
 */
package unnamed;

final class ItemFactory extends EntryFactory {
    public final EnumEntry create (String s, int i)
    {
        return new SimpleEntry ( s, i );
    }
}
