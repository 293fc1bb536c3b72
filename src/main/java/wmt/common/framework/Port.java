package wmt.common.framework;

/** A port of the device by its number; NONE stands for no port. */
public final class Port {
    public static final Port NONE = new Port(0);

    private final int number;

    public Port(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public boolean equals(Object o) {
        return o instanceof Port && ((Port) o).number == number;
    }

    public int hashCode() {
        return number;
    }

    public String toString() {
        return this == NONE ? "none" : "Port " + number;
    }
}
