package unnamed;

// Chooses ports of the port-key table.
public interface PortSelector {
    boolean selects(PortKey port);
}
