package portal.config.ethernet.policer;

// Smallest version: the port table editor that owns the capacity helpers (its screen is not built yet).
final class PortTableEditor {
}
