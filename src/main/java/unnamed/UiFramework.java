package unnamed;

import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;

// What an item of a layout is built on: the device context, the item's name and scope, and its selection.
public class UiFramework {
    private final DeviceContext context;
    private final String name;
    final Publisher selection = new ValuePublisher(Boolean.FALSE);

    public UiFramework(DeviceContext context, String name) {
        this.context = context;
        this.name = name;
    }

    public DeviceContext getContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    public Scope getScope() {
        return new Scope(name);
    }
}
