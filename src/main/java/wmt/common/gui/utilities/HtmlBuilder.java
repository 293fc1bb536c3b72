/*
 * Collects a one-table HTML string: begin, then rows, then end, then build.
 */
package wmt.common.gui.utilities;

/** Builds a small HTML table for a label or tooltip. */
public class HtmlBuilder {
    private final StringBuilder text = new StringBuilder();

    public void begin() {
        text.append("<html><table>");
    }

    public void addRow(String[] cells) {
        text.append("<tr>");
        for (int i = 0; i < cells.length; i++) {
            // Cells are appended as given, so any markup in them stays markup.
            text.append("<td>").append(cells[i]).append("</td>");
        }
        text.append("</tr>");
    }

    public void end() {
        text.append("</table></html>");
    }

    public String build() {
        return text.toString();
    }

    public static String escape(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Each of the four markup characters becomes its entity, e.g. x<"y" becomes
            // x&lt;&quot;y&quot;.
            if (c == '<') {
                out.append("&lt;");
            } else if (c == '>') {
                out.append("&gt;");
            } else if (c == '&') {
                out.append("&amp;");
            } else if (c == '"') {
                out.append("&quot;");
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
