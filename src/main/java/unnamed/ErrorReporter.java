package unnamed;

// Reports a failure that the program recovers from (a skipped definition, a bad element) on stderr.
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Exception e) {
        System.err.println("Warning - " + e);
    }
}
