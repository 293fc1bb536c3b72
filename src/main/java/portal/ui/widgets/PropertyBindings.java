package portal.ui.widgets;

/** A SourceBinder under the name its callers use. */
public class PropertyBindings extends SourceBinder {
}
