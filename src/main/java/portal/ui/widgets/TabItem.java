package portal.ui.widgets;

import java.awt.Component;

import portal.publishers.Publisher;

/** One item of a TabbedSelector: a titled component shown while its visibility holds true. */
public final class TabItem {
    private final String title;
    private final Component component;
    private final Publisher visibility;

    public TabItem(String title, Component component, Publisher visibility) {
        this.title = title;
        this.component = component;
        this.visibility = visibility;
    }

    /** A selector over the items, in their order, following their visibility. */
    public static TabbedSelector createSelector(TabItem[] items) {
        TabbedSelector selector = new TabbedSelector();
        for (int i = 0; i < items.length; i++) {
            selector.items.add(items[i]);
        }
        selector.bindItems();
        return selector;
    }

    public String getTitle() {
        return title;
    }

    public Component getComponent() {
        return component;
    }

    public Publisher getVisibility() {
        return visibility;
    }
}
