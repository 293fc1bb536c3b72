package unnamed;

import java.util.Map;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

// The text of the quote under a prefix; empty when there is none.
final class MarketSpread implements ValueFunction
{
    static Publisher of(Publisher quotes, Publisher prefix)
    {
        return new DerivedPublisher(new MarketSpread(), quotes, prefix);
    }

    public Object compute(Publisher[] inputs)
    {
        String[] quote = (String[]) ((Map) inputs[0].getValue()).get(String.valueOf(inputs[1].getValue()));
        return quote == null ? "" : quote[1];
    }
}
