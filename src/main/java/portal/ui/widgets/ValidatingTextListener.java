package portal.ui.widgets;

/** A text listener that also rejects parsed values its format finds invalid. */
final class ValidatingTextListener extends TextChangeListener {
    private final ValidatingFormat format;

    ValidatingTextListener(FormattedCellEditor owner, ValidatingFormat format) {
        super(owner);
        this.format = format;
    }

    boolean accepts(Object value) {
        return format.isValid(value);
    }
}
