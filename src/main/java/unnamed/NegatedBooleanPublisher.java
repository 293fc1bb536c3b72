/*
 * Inverts one parent boolean publisher in both directions. Reads return the negated parent value,
 * and writes store the negation of what is written, so writing true stores false.
 */
package unnamed;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueReader;
import portal.publishers.ValueWriter;

public final class NegatedBooleanPublisher implements ValueReader, ValueWriter {
	public static Publisher negate(Publisher source) {
		return new DerivedPublisher(new NegatedBooleanPublisher(), source);
	}

	/**
	 * Only parents[0] is used, and a null or non-Boolean value fails the cast or the unboxing.
	 */
	public final Object read(Publisher[] parents) {
		return DateRangeFormatter.boxBoolean(!((Boolean) parents[0].getValue()).booleanValue());
	}

	public final void write(Object value, Publisher[] parents) {
		parents[0].setValue(DateRangeFormatter.boxBoolean(!((Boolean) value).booleanValue()));
	}
}
