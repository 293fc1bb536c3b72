package unnamed;

import javax.swing.JComponent;

/** What a tile shows for its port's mode. */
final class ContentView {
    private final JComponent component;

    ContentView(JComponent component) {
        this.component = component;
    }

    JComponent getComponent() {
        return component;
    }
}
