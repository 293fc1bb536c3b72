package unnamed;

/** The Ethernet mode of a port (the port table's mode column), by its device code. */
public final class EthernetMode extends EnumEntry {
    public static final EthernetMode DEFAULT = new EthernetMode("Default", 0);
    public static final EthernetMode SWITCHED = new EthernetMode("Switched", 1);
    public static final EthernetMode TRANSPARENT = new EthernetMode("Transparent", 2);

    public static final CodeMap BY_CODE = new CodeMap(EthernetMode.class);

    private EthernetMode(String name, int code) {
        super(name, code);
    }
}
