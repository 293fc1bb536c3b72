/*
 * Renders a configuration map and a settings map as XML or HTML text, device entries before
 * setting entries, each map in its own iteration order. Both forms pass every key and value
 * through escape.
 */
package wmt.common.framework;

import java.util.Iterator;
import java.util.Map;

/**
 * A device's configuration and settings written as an XML document or an HTML page.
 */
public final class SettingsReport
{
    private final Map configuration;
    private final Map settings;

    public SettingsReport(Map configuration, Map settings)
    {
        this.configuration = configuration;
        this.settings = settings;
    }

    public String toXml()
    {
        StringBuffer text = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n");
        appendEntries(text, "device", configuration);
        appendEntries(text, "setting", settings);
        return text.append("</settings>\n").toString();
    }

    public String toHtml()
    {
        StringBuffer text = new StringBuffer("<html><head><title>Settings</title></head><body>\n");
        appendTable(text, "Device", configuration);
        appendTable(text, "Settings", settings);
        return text.append("</body></html>\n").toString();
    }

    private static void appendEntries(StringBuffer text, String element, Map entries)
    {
        for (Iterator it = entries.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            // The escaped key becomes the name attribute and the escaped value the element text,
            // e.g. key speed with value 10 gives <setting name="speed">10</setting>.
            text.append("  <").append(element).append(" name=\"").append(escape(entry.getKey()))
                .append("\">").append(escape(entry.getValue())).append("</").append(element).append(">\n");
        }
    }

    private static void appendTable(StringBuffer text, String title, Map entries)
    {
        text.append("<h2>").append(title).append("</h2>\n<table border=\"1\">\n");
        for (Iterator it = entries.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            text.append("<tr><td>").append(escape(entry.getKey())).append("</td><td>")
                .append(escape(entry.getValue())).append("</td></tr>\n");
        }
        text.append("</table>\n");
    }

    private static String escape(Object value)
    {
        // String.valueOf turns null into the text null. The ampersand is replaced first so the
        // entities added by later replacements are not escaped again: a<b becomes a&lt;b, not
        // a&amp;lt;b.
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
