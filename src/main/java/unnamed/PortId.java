package unnamed;

/** A port of the device, by its number (a port table's row index). */
public final class PortId {
    public static final PortId NONE = new PortId(0);

    private final int number;

    public PortId(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** Port 1 is the device's own port: its state is the device's. */
    public boolean isBuiltIn() {
        return number == 1;
    }

    public boolean equals(Object other) {
        return other instanceof PortId && ((PortId) other).number == number;
    }

    public int hashCode() {
        return number;
    }

    public String toString() {
        return "Port " + number;
    }
}
