package portal.config.circuits;

/** How a circuit is carried. */
public enum CircuitMode {
    DEFAULT
}
