package unnamed;

/** A capacity and the most it may grow to. */
final class CapacityPair {
    private final int capacity;
    private final int maxCapacity;

    CapacityPair(int capacity, int maxCapacity) {
        this.capacity = capacity;
        this.maxCapacity = maxCapacity;
    }

    int capacity() {
        return capacity;
    }

    int maxCapacity() {
        return maxCapacity;
    }
}
