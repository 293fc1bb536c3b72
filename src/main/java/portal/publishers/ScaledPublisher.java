package portal.publishers;

import unnamed.NumericValue;

/** A reading divided by its unit; the owner reads it again at the refresh interval. */
public class ScaledPublisher extends DerivedPublisher {
    private final int refreshInterval;

    public ScaledPublisher(Publisher reading, Publisher unit, int refreshInterval) {
        super(new ValueFunction() {
            public Object compute(Publisher[] inputs) {
                return new NumericValue(((Number) inputs[0].getValue()).doubleValue()
                        / ((Number) inputs[1].getValue()).doubleValue());
            }
        }, reading, unit);
        this.refreshInterval = refreshInterval;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }
}
