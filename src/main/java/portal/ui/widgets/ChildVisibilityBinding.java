package portal.ui.widgets;

import portal.publishers.ValuePublisher;

import unnamed.Trigger;

/** Shows the owner's children while its source holds true, hides them otherwise. */
final class ChildVisibilityBinding implements Trigger {
    private final ChildVisibilityPanel owner;
    private final ValuePublisher source;

    ChildVisibilityBinding(ChildVisibilityPanel owner, ValuePublisher source) {
        this.owner = owner;
        this.source = source;
    }

    public void fire() {
        owner.setChildrenVisible(source.hasValue() && Boolean.TRUE.equals(source.getValue()));
    }
}
