package portal.ui.widgets;

import portal.publishers.ValuePublisher;

import unnamed.ValueFormatter;

/** The text of a source's value; none while it has no value or holds null. */
final class SourceTextFormatter implements ValueFormatter {
    private final ValuePublisher source;

    SourceTextFormatter(TextLabel owner, ValuePublisher source) {
        this.source = source;
    }

    public String format() {
        return source.hasValue() && source.getValue() != null ? String.valueOf(source.getValue()) : null;
    }
}
