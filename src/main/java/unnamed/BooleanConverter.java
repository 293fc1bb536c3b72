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
		// The device reports the setting as a Boolean; anything other than OFF reads as true, null included.
		Toggle e = value instanceof Boolean ? (Toggle) convertBack(value) : (Toggle) value;
		return DateRangeFormatter.boxBoolean(e != Toggle.OFF);
	}
}
