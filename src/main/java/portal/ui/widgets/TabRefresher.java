package portal.ui.widgets;

import unnamed.Trigger;

/** Rebuilds the owner's tabs when an item's visibility changes. */
final class TabRefresher implements Trigger {
    private final TabbedSelector owner;

    TabRefresher(TabbedSelector owner) {
        this.owner = owner;
    }

    public void fire() {
        owner.refreshTabs();
    }
}
