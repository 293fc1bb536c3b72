/*
 * Tree cell renderer that turns services and publishers into status text before default rendering.
 * A MonitoredService shows its readiness flag, a describable node shows its description, and a
 * Publisher shows its health, each status followed by " -- ".
 */
package wmt.common.framework;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import portal.publishers.Publisher;
import unnamed.Describable;

final class StatusTreeCellRenderer
        extends DefaultTreeCellRenderer
{

    StatusTreeCellRenderer()
    {
    }

    public final Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
        // Services are checked first, so a MonitoredService that is also a Publisher or
        // Describable shows only its readiness.
        if (value instanceof MonitoredService)
        {
            // Example: a ready service renders as "true -- " followed by its toString.
            value = new StringBuffer().append(((MonitoredService) value).isServiceReady()).append(" -- ").append(value).toString();
        } else
        if (value instanceof Describable)
        {
            // A Publisher that is also Describable has three outcomes: good, bad when it still has
            // listeners, or "no listeners". Its description is shown instead of its toString.
            if (value instanceof Publisher)
            {
                StringBuffer text = new StringBuffer();
                Publisher publisher = (Publisher) value;
                String status;
                if (publisher.isGood())
                {
                    status = "good";
                } else
                if (publisher.hasListeners())
                {
                    status = "bad";
                } else
                {
                    status = "no listeners";
                }
                text.append(status);
                text.append(" -- ");
                text.append(((Describable) value).getDescription());
                value = text.toString();
            } else
            {
                value = ((Describable) value).getDescription();
            }
        } else
        if (value instanceof Publisher)
        {
            StringBuffer text = new StringBuffer();
            String status;
            if (((Publisher) value).isGood())
            {
                status = "good";
            } else
            {
                status = "bad";
            }
            text.append(status);
            text.append(" -- ");
            text.append(value);
            value = text.toString();
        }
        // Other values, and the rewritten strings, go to the default renderer unchanged.
        return super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
    }
}
