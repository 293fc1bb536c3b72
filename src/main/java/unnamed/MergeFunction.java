package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

// The list of its inputs' values, in input order.
final class MergeFunction implements ValueFunction
{
    public Object compute(Publisher[] inputs)
    {
        List values = new ArrayList();
        for (int i = 0; i < inputs.length; i++)
            values.add(inputs[i].getValue());
        return values;
    }
}
