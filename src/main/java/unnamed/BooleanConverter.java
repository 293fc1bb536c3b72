package unnamed;

import syviza.definition.Toggle;

public final class BooleanConverter implements portal.publishers.Converter
{
	public final Object convertBack(Object value)
	{
		// A null value throws NullPointerException.
		return ((Boolean) value).booleanValue() ? Toggle.ON : Toggle.OFF;
	}

	public final Object convert(Object value)
	{
		Toggle e = (Toggle) value;
		// Anything other than OFF reads as true, null included.
		return DateRangeFormatter.boxBoolean(e != Toggle.OFF);
	}
}
