package wmt.common.framework;

import java.util.EventObject;

// Tells that its source model has changed.
public class ModelEvent extends EventObject
{
    public ModelEvent(Model source)
    {
        super(source);
    }
}
