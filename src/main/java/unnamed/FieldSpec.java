package unnamed;

import portal.publishers.Publisher;

/** One field of a FieldGroup: its label and whether it is enabled. */
public class FieldSpec {
    private final String label;
    private final Publisher enabledState;

    public FieldSpec(String label, Publisher enabledState) {
        this.label = label;
        this.enabledState = enabledState;
    }

    public String getLabel() {
        return label;
    }

    public Publisher getEnabledState() {
        return enabledState;
    }
}
