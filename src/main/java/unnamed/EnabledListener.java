package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

// Passes a status cell's enabled state on to its inner panel and redraws the background for it.
final class EnabledListener implements PropertyChangeListener
{
    private final StatusCell owner;

    EnabledListener(StatusCell owner)
    {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent evt)
    {
        owner.m_composite.setEnabled(owner.m_root.isEnabled());
        new BackgroundUpdater(owner).fire();
    }
}
