package unnamed;

// The path of an item in its layout, e.g. "Module".
public final class Scope {
    private final String path;

    public Scope(String path) {
        this.path = path;
    }

    public String toString() {
        return path;
    }
}
