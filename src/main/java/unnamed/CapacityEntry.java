package unnamed;

// A capacity enumeration entry, made by CapacityFactory.
final class CapacityEntry extends EnumEntry {
    final int extra;

    CapacityEntry(String name, int capacity, int extra) {
        super(name, capacity);
        this.extra = extra;
    }
}
