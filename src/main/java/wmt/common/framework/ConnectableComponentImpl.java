package wmt.common.framework;

import unnamed.DisplayNames;
import unnamed.NamedElement;

/**
 * Describes a connectable component by the label its user gave it and follows the label's changes.
 */
final class ConnectableComponentImpl
{
    private final LogicalConnectableComponent component;
    private final NamedElement label;

    ConnectableComponentImpl(LogicalConnectableComponent component, NamedElement label)
    {
        this.component = component;
        this.label = label;
    }

    /**
     * The label read from the device, else the component's own name, with the component's ID.
     */
    String describe()
    {
        String name = label.isServiceReady() ? label.getName() : null;
        return DisplayNames.of(name == null || name.length() == 0 ? component.getCustomName() : name, component.getID());
    }

    void prepare()
    {
        label.addModelChangeListener(component);
    }

    void cancel()
    {
        label.removeModelChangeListener(component);
    }
}
