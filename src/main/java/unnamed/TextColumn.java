package unnamed;

import portal.publishers.DefinitionBase;

// A column showing its values as text.
public final class TextColumn extends ColumnSpec {
    public TextColumn(String label, DefinitionBase key, boolean editable, Renderer renderer) {
        super(label, key, editable);
    }
}
