package unnamed;

// The display name of an interface by its number; NONE for no interface.
public final class InterfaceName {
    public static final InterfaceName NONE = new InterfaceName(0);

    private final int number;

    private InterfaceName(int number) {
        this.number = number;
    }

    public static InterfaceName of(int number) {
        return number == 0 ? NONE : new InterfaceName(number);
    }

    public String getText() {
        return number == 0 ? "None" : "Interface " + number;
    }

    public String toString() {
        return getText();
    }
}
