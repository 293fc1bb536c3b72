package wmt.common.framework;

import java.util.EventListener;

/**
 * Told when a service's model changes (modelChanged) and when its loaded data changes
 * (backendChanged, with the names of what was loaded).
 */
public interface ModelChangeListener extends EventListener
{
    void modelChanged(ModelChangeEvent event);

    void backendChanged(ServiceChangeEvent event);
}
