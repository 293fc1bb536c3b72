/*
 * Adapts a ValueFormatter to TextProvider, so each getText call formats afresh instead of
 * returning stored text.
 */
package portal.ui.widgets;

import unnamed.TextProvider;
import unnamed.ValueFormatter;

/** Provides the text a formatter makes. */
final class FormattedText implements TextProvider {
    private final ValueFormatter formatter;

    FormattedText(TextLabel owner, ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public String getText() {
        return formatter.format();
    }
}
