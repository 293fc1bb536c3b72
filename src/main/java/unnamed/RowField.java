package unnamed;

import java.util.Map;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

// One field of a row: a flag ("1" or "true") as a Boolean, else a number (0 when missing).
final class RowField implements ValueFunction
{
    private final String m_key;
    private final boolean m_flag;

    RowField(String key, boolean flag)
    {
        m_key = key;
        m_flag = flag;
    }

    public Object compute(Publisher[] inputs)
    {
        Object value = ((Map) inputs[0].getValue()).get(m_key);
        if (m_flag)
            return Boolean.valueOf("1".equals(value) || "true".equals(value));
        try
        {
            return new NumericValue(Double.parseDouble(String.valueOf(value)));
        }
        catch (NumberFormatException e)
        {
            return NumericValue.ZERO;
        }
    }
}
