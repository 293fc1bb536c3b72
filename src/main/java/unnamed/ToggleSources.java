package unnamed;

import portal.publishers.Publisher;

// The publishers an item's toggle shows: whether the item is selected.
public final class ToggleSources {
    private ToggleSources() {
    }

    public static Publisher forFramework(UiFramework framework) {
        return framework.selection;
    }
}
