package unnamed;

// Boxes int values for the tables and definitions.
public final class Integers {
    private Integers() {
    }

    public static Integer of(int value) {
        return Integer.valueOf(value);
    }
}
