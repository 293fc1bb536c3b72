/*
 * Squares a double, e.g. square(3.0) returns 9.0.
 */
package unnamed;

/** Small arithmetic helpers. */
public final class MathUtil {
    private MathUtil() {
    }

    public static double square(double x) {
        return x * x;
    }
}
