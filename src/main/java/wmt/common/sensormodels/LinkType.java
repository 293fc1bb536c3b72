package wmt.common.sensormodels;

/** The layer-one link type a port is set to, by its device code. */
public final class LinkType {
    public static final LinkType DEFAULT = new LinkType(0, "Default");
    public static final LinkType ELECTRICAL = new LinkType(1, "Electrical");
    public static final LinkType OPTICAL = new LinkType(2, "Optical");

    private static final LinkType[] ALL = {DEFAULT, ELECTRICAL, OPTICAL};

    private final int value;
    private final String name;

    private LinkType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /** The type of that code; an unknown code is an IllegalArgumentException. */
    public static LinkType forValue(int value) {
        for (int i = 0; i < ALL.length; i++) {
            if (ALL[i].value == value) {
                return ALL[i];
            }
        }
        throw new IllegalArgumentException("Unknown link type " + value);
    }

    public int value() {
        return value;
    }

    public String toString() {
        return name;
    }
}
