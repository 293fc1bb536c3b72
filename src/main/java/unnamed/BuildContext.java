package unnamed;

/** A device context for the tables a builder makes; it shares the device of its parent. */
public class BuildContext extends DeviceContext {
    public BuildContext(DeviceContext parent) {
        super(parent);
    }

}
