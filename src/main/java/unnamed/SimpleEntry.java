package unnamed;

// A plain enumeration entry, made by ItemFactory.
final class SimpleEntry extends EnumEntry {
    SimpleEntry(String name, int index) {
        super(name, index);
    }
}
