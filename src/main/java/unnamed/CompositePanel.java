package unnamed;

import java.awt.event.MouseEvent;
import java.util.regex.Pattern;

import wmt.common.gui.views.ViewPanel;

// The inner panel of a status cell that holds its icon, name and indicators; it shows tooltip
// markup ("<tooltip><label value=".." icon=".."/>..text</tooltip>") one label a line.
final class CompositePanel extends ViewPanel
{
    private static final Pattern LABEL = Pattern.compile("<label value=\"([^\"]*)\"( icon=\"[^\"]*\")?/>");

    private final StatusCell owner;

    CompositePanel(StatusCell owner)
    {
        this.owner = owner;
    }

    public String getToolTipText(MouseEvent event)
    {
        String text = getToolTipText();
        if (text == null || !text.startsWith("<tooltip>"))
            return text;
        return "<html>" + LABEL.matcher(text.substring(9, text.length() - 10)).replaceAll("$1<br>") + "</html>";
    }
}
