package portal.config.circuits;

/** A column whose rows name the circuits they concern. */
public interface CircuitSource {
}
