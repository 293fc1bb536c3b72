package unnamed;

/** Whether a ring port forwards traffic (ACTIVE) or is blocked (INACTIVE). */
public enum PortState {
    ACTIVE, INACTIVE
}
