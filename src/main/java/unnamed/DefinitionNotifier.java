package unnamed;

import wmt.common.framework.DefinitionChangeEvent;
import wmt.common.framework.ObjectDefinitionListener;

/**
 * Tells its listeners that the device's object definitions changed.
 */
public interface DefinitionNotifier
{
    void addListener(ObjectDefinitionListener listener);

    void notifyListeners(DefinitionChangeEvent event);
}
