package unnamed;

/** The traffic profile of a circuit. */
public enum CircuitProfile {
    DEFAULT
}
