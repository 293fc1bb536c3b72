package unnamed;

import java.util.Map;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;
import wmt.common.framework.StateColor;

// The state colour of the quote under a prefix; DEFAULT when there is none or it names no state.
final class MarketState implements ValueFunction
{
    static Publisher of(Publisher quotes, Publisher prefix)
    {
        return new DerivedPublisher(new MarketState(), quotes, prefix);
    }

    public Object compute(Publisher[] inputs)
    {
        String[] quote = (String[]) ((Map) inputs[0].getValue()).get(String.valueOf(inputs[1].getValue()));
        if (quote != null)
        {
            StateColor[] states = StateColor.values();
            for (int i = 0; i < states.length; i++)
            {
                if (states[i].name().equals(quote[0]))
                    return states[i];
            }
        }
        return StateColor.DEFAULT;
    }
}
