package portal.ui.widgets;

import portal.publishers.ValuePublisher;

import unnamed.Trigger;

/** Shows the owner's component while its source holds true, hides it otherwise. */
final class ComponentVisibilityBinding implements Trigger {
    private final ComponentBinder owner;
    private final ValuePublisher source;

    ComponentVisibilityBinding(ComponentBinder owner, ValuePublisher source) {
        this.owner = owner;
        this.source = source;
    }

    public void fire() {
        owner.component.setVisible(source.hasValue() && Boolean.TRUE.equals(source.getValue()));
    }
}
