package unnamed;

// Keeps the circuits that are not the trunk.
public final class CircuitFilter implements Predicate {
    public boolean applies(Object circuit) {
        return circuit instanceof Circuit && circuit != Circuit.TRUNK;
    }
}
