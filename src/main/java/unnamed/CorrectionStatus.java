package unnamed;

// The correction status a cell icon is drawn for; any text that names none is NONE.
public enum CorrectionStatus
{
    ZERO, FIRST, SECOND, NONE;

    public static CorrectionStatus parse(String text)
    {
        for (int i = 0; i < values().length; i++)
        {
            if (values()[i].name().equalsIgnoreCase(text.trim()))
                return values()[i];
        }
        return NONE;
    }
}
