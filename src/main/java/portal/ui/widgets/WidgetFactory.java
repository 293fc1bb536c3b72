package portal.ui.widgets;

/** The panel helpers under the name some screens use. */
public final class WidgetFactory extends Panels {
    private WidgetFactory() {
    }
}
