/*
 * Value function that reads the ValueRange of its captured publisher and returns the range's
 * minimum as a NumericValue. It ignores the compute arguments.
 */
package unnamed;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

final class MinValueFunction implements ValueFunction {
    public final Object compute (Publisher _publishers[])
    {
        return new NumericValue ( ((ValueRange)m_range.getValue()).getMin() );
    }

    // ---------------------------------------------------------------------

    MinValueFunction(Publisher range)
    {
        m_range = range;
    }

    private Publisher m_range;

}
