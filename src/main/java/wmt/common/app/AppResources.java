package wmt.common.app;

// Names of the program's bundled resources and its name.
public final class AppResources
{
    private AppResources()
    {
    }

    public static String getSupportDataPath()
    {
        return "support/CustomerSupport.xml";
    }

    public static String getSupportStylesheetPath()
    {
        return "support/CustomerSupport.xsl";
    }

    public static String getApplicationName()
    {
        return "Radio Terminal Manager";
    }
}
