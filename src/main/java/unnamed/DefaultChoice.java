package unnamed;

// The choice of a value field that sets the device's default.
public final class DefaultChoice {
    public String toString() {
        return "Default";
    }
}
