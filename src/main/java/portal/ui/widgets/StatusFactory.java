package portal.ui.widgets;

import portal.publishers.ValueFunction;
import portal.publishers.Publisher;

import unnamed.TextValue;

/**
 * StatusFactory is used to construct TextValue objects holding the enabled
 * state and the text of a status.
 */

final class StatusFactory implements ValueFunction {

    private Publisher enabled;
    private Publisher text;

    StatusFactory(final Publisher enabled,
                  final Publisher text) {
        this.enabled = enabled;
        this.text = text;
    }

    /**
     * builds a TextValue from the current enabled state and text.
     *
     * @param principal the binder dependencies.
     * @return the new TextValue.
     */

    public final Object compute( final Publisher[] principal) {
        // The principal array is ignored. The values come from the two publishers given at
        // construction.

        // The enabled value must be a Boolean and the text value a String.
        final TextValue status =
                new TextValue(
                        (Boolean) enabled.getValue(),
                        (String) text.getValue()
                );

        return status;
    }
}
