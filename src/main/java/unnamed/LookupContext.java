package unnamed;

// A device context that keeps the tables a tile looks its values up in.
final class LookupContext extends DeviceContext {
    LookupContext(DeviceContext parent) {
        super(parent);
    }
}
