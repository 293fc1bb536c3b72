package portal.diagnostics.ethernet;

/** One diagnostics run asked for: its key, parameters and whether ports are included. */
final class RunRequest {
    private final ConfigKey key;
    private final Object[] params;
    private final boolean on;

    RunRequest(ConfigKey key, Object[] params, boolean on) {
        this.key = key;
        this.params = params;
        this.on = on;
    }

    boolean isOn() {
        return this.on;
    }
}
