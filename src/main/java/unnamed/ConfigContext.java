package unnamed;

/** A device context for a configuration screen's settings; it shares the device of its parent. */
public class ConfigContext extends DeviceContext {
    public ConfigContext(DeviceContext parent) {
        super(parent);
    }
}
