package wmt.common.gui.utilities;

/** Shows a value as text: nothing for no value, else its display text, HTML-escaped when asked. */
public class ValueFormat {
    public String format(Object value, boolean html) {
        String text = value == null ? "" : value.toString();
        return html ? HtmlBuilder.escape(text) : text;
    }
}
