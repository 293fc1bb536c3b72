package unnamed;

// A diagnostics run on the device: its per-port results, its channels, and whether internal ports are hidden.
public class DiagnosticsSession extends DeviceContext {
    private final DeviceTable history;
    private final DeviceTable channels;
    private final boolean hideInternal;

    public DiagnosticsSession(DeviceContext parent, DeviceTable history, DeviceTable channels, boolean hideInternal) {
        super(parent);
        this.history = history;
        this.channels = channels;
        this.hideInternal = hideInternal;
    }

    public DeviceTable getHistory() {
        return history;
    }

    public DeviceTable getChannels() {
        return channels;
    }

    public boolean hidesInternal() {
        return hideInternal;
    }
}
