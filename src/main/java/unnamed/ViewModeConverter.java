package unnamed;

import portal.publishers.Converter;

// Shows a value as text: a connection state as online or offline, anything else as it reads. A
// read-only view converts nothing back.
public final class ViewModeConverter implements Converter
{
    private final boolean m_readOnly;

    public ViewModeConverter(boolean readOnly)
    {
        m_readOnly = readOnly;
    }

    public Object convert(Object value)
    {
        if (value instanceof Boolean)
            return ((Boolean) value).booleanValue() ? Messages.STATUS_ONLINE.format(new String[0])
                : Messages.STATUS_OFFLINE.format(new String[0]);
        return value == null ? "" : value.toString();
    }

    public Object convertBack(Object value)
    {
        return m_readOnly ? null : value;
    }
}
