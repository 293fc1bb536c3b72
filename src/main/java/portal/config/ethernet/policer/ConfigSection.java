package portal.config.ethernet.policer;

import java.util.Map;

import javax.swing.JComponent;

import portal.publishers.Publisher;
import unnamed.RowContext;

/** A configuration form for one table row, shown by a popup cell editor. */
public interface ConfigSection {
    JComponent getPanel();

    Publisher getSourcePublisher();

    String getTitle();

    Map getProperties();

    void acceptValue(Object value);

    Object getValue();

    /** Shows the values of the context's row. */
    void refresh(Object value, RowContext context);
}
