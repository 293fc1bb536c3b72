package unnamed;

/** The key a port's stored values are kept under: the plain port key (number and type). */
public final class PortKeyMapper {
    private PortKeyMapper() {
    }

    public static Object map(PortKey port) {
        return new PortKey(port.getNumber(), port.getType());
    }
}
