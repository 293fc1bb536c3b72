package unnamed;

import java.text.Format;

import portal.publishers.Publisher;
import portal.ui.widgets.FieldPanel;

/** Field panels that show one value in one format, each with its own caption and enabled state. */
public class FieldGroup {
    private final Publisher data;
    private final Format format;
    private final PanelFactory factory = new PanelFactory(this);

    public FieldGroup(Publisher data, Format format) {
        this.data = data;
        this.format = format;
    }

    Format getFormat() {
        return format;
    }

    Publisher getData() {
        return data;
    }

    public FieldPanel createPanel(FieldSpec spec) {
        return factory.createPanel(spec);
    }
}
