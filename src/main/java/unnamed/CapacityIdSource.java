package unnamed;

/** The capacity ids a registry knows. */
public interface CapacityIdSource {
    CapacityId[] getCapacityIds();

    boolean hasCapacityId(CapacityId capId);

    CapacityId getFirstCapacityId();
}
