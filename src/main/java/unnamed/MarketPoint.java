package unnamed;

// The market data at which a mouse event occurred.
public final class MarketPoint
{
}
