package unnamed;

/** A range of whole numbers from a minimum to a maximum. */
public final class ValueRange {
    private int min;
    private int max;

    public ValueRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
