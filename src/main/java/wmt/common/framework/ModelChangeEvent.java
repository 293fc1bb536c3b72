package wmt.common.framework;

import java.util.EventObject;

/**
 * A change of a service's model: the property that changed (null: the whole model) and its old value.
 */
public class ModelChangeEvent extends EventObject
{
    private final String propertyName;
    private final Object oldValue;

    public ModelChangeEvent(Object source, String propertyName, Object oldValue)
    {
        super(source);
        this.propertyName = propertyName;
        this.oldValue = oldValue;
    }

    public String getPropertyName()
    {
        return propertyName;
    }

    public Object getOldValue()
    {
        return oldValue;
    }
}
