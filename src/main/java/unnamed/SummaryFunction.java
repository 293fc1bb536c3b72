/*
 * Builds a one-line summary from two list-valued publishers: inputs[0] is counted as orders and
 * inputs[1] as positions.
 */
package unnamed;

import java.util.List;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

// Sums up a hub's orders and positions: "2 orders, 4 positions".
final class SummaryFunction implements ValueFunction
{
    private final DataHub m_hub;

    SummaryFunction(DataHub hub)
    {
        m_hub = hub;
    }

    public Object compute(Publisher[] inputs)
    {
        // The input order matters. Both values must be lists, and an empty list counts as 0.
        return ((List) inputs[0].getValue()).size() + " orders, "
            + ((List) inputs[1].getValue()).size() + " positions";
    }
}
