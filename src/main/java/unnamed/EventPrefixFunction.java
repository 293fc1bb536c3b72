/*
 * Publisher function that builds an EventPrefix from the source publisher's Boolean value and a
 * key of the form prefix "." id. For example, prefix "port" and id 3 give "port.3". The source
 * must hold a Boolean, or the cast fails.
 */
package unnamed;

import portal.publishers.PublisherFunction;
import portal.publishers.Publisher;
import wmt.common.framework.EventOID;

final class EventPrefixFunction implements PublisherFunction {
	private Publisher source;
	private String prefix;
	private int id;
	
	EventPrefixFunction(final StatusCell statusCell, final Publisher source, final String prefix, final int eventID) {
		this.source = source;
		this.prefix = prefix;
		this.id = eventID;
	}
	
	public Object compute(final Publisher[] operands) {
		return new EventPrefix(EventOID
				.makePrefix(((Boolean) source.getValue()).booleanValue(),
						prefix + "." + id));
	}
}
