package wmt.common.framework;

/** A configuration value in its text form. */
public final class ConfigValue
{
    public static final ConfigValue UNKNOWN = new ConfigValue("");

    private String text;

    private ConfigValue(String text)
    {
        this.text = text;
    }

    /** Reads a value from its text; empty text is no value and is rejected. */
    public static ConfigValue parse(String text)
    {
        if (text.length() == 0)
        {
            throw new IllegalArgumentException("empty configuration value");
        }
        return new ConfigValue(text);
    }

    public String toText()
    {
        return text;
    }

    public boolean equals(Object other)
    {
        return other instanceof ConfigValue && text.equals(((ConfigValue) other).text);
    }

    public int hashCode()
    {
        return text.hashCode();
    }
}
