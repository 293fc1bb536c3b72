package unnamed;

import java.util.List;

import portal.publishers.AssignableEvaluator;
import portal.publishers.ValueSource;
import wmt.common.framework.DisplayableItem;

/**
 * Maps the stored transmission standard to a selectable option and back. evaluate maps ETSI to
 * "ETSI" and any other value, including null, to "ANSI". assign maps a selection valued "ANSI" to
 * ANSI and anything else to ETSI, so the two directions fall back to opposite standards.
 */
final class StandardSelector implements AssignableEvaluator {
    private CircuitEditor owner;
    private ValueSource valueSource;
    private ValueSource optionsSource;

    public Object evaluate( final ValueSource[] prerequisites ) {
        final String standard = valueSource.get() == TransmissionStandard.ETSI ? "ETSI" : "ANSI";
        // Availability is checked against the options list read from the options source on each
        // call.
        return new StandardOption(standard, standard, CircuitEditor.isAvailable(owner, standard, (List)optionsSource.get()));
    }

    public void assign(final Object replacement, final ValueSource[] prerequisites) {
        final DisplayableItem selection = (DisplayableItem)replacement;
        
        // The replacement must be a StandardOption, or a ClassCastException follows; an option
        // whose value is null throws on equals.
        final TransmissionStandard newStandard = ((StandardOption) selection).getValue().equals("ANSI") ? TransmissionStandard.ANSI : TransmissionStandard.ETSI;
        this.valueSource.set(newStandard);
    }

    StandardSelector(final CircuitEditor owner,
            final ValueSource standardSource,
            final ValueSource optionsSource) {
        this.owner = owner;
        this.valueSource = standardSource;
        this.optionsSource = optionsSource;
    }
}
