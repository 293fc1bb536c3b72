package portal.ui.widgets;

import portal.publishers.Publisher;

import unnamed.Trigger;

/** Shows the owner's component while its source holds true, hides it otherwise. */
final class ComponentVisibilityBinding implements Trigger {
    private final ComponentBinder owner;
    private final Publisher source;

    ComponentVisibilityBinding(ComponentBinder owner, Publisher source) {
        this.owner = owner;
        this.source = source;
    }

    public void fire() {
        owner.component.setVisible(source.hasValue() && Boolean.TRUE.equals(source.getValue()));
    }
}
