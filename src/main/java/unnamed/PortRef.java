package unnamed;

/** A reference to a stored group of ports, as a preset editor keeps it. */
public final class PortRef {
}
