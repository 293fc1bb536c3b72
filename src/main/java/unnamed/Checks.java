package unnamed;

// Argument checks shared by the constructors and setters that refuse null.
public final class Checks {
    private Checks() {
    }

    /**
     * Throws NullPointerException naming the position of the first null argument.
     */
    public static void notNull(Object... args) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                throw new NullPointerException("argument " + (i + 1) + " is null");
            }
        }
    }
}
