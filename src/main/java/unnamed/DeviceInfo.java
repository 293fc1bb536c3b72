package unnamed;

// What the port tables know of the device they are read from: its name.
public final class DeviceInfo {
    private final String name;

    private DeviceInfo(String name) {
        this.name = name;
    }

    public static DeviceInfo of(DeviceContext context) {
        return new DeviceInfo(context.getDeviceName());
    }

    public String getName() {
        return name;
    }
}
