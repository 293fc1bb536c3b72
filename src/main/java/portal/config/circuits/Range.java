package portal.config.circuits;

/** A range of ids; (min) is the range of that one id. Ordered by its minimum. */
public class Range implements Comparable {
    private final int min;

    public Range(int min) {
        this.min = min;
    }

    public final int getMin() {
        return min;
    }

    public int compareTo(Object other) {
        return Integer.compare(min, ((Range) other).min);
    }

    public boolean equals(Object other) {
        return other instanceof Range && ((Range) other).min == min;
    }

    public int hashCode() {
        return min;
    }
}
