package portal.config.ethernet.policer;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

import unnamed.DateRangeFormatter;

/**
 * Creates a boolean status indicating if any capacity limits are in place.
 */
final class CapacityLimitFunction implements ValueFunction {
	private Publisher capacitySource;

	CapacityLimitFunction(PortTableEditor o, Publisher g)
	{
	    capacitySource = g;
	}
	/**
	 * The publishers passed in are ignored. A null key asks whether any limit exists at all.
	 */
	public final Object compute(Publisher[] o) {
	    final CapacityLimits limits = (CapacityLimits)capacitySource.getValue();
	    return DateRangeFormatter.boxBoolean(limits.isLimited(null));
		
	}
}
