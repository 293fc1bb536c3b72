package portal.ui.widgets;

import unnamed.TextProvider;
import unnamed.Trigger;

/** Shows the provider's text in the owner's label whenever the bound source changes. */
final class LabelTextUpdater implements Trigger {
    private final TextLabel owner;
    private final TextProvider data;

    LabelTextUpdater(TextLabel owner, TextProvider data) {
        this.owner = owner;
        this.data = data;
    }

    public void fire() {
        owner.showText(data);
    }
}
