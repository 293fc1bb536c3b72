package unnamed;

// The choice of a value field that leaves the value unset.
public final class Empty {
    public String toString() {
        return "";
    }
}
