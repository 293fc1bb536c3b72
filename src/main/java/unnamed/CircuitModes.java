package unnamed;

import portal.publishers.ConstantPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;
import syviza.definition.FakeDefinition;

/** The circuit screen's mode: the device's advanced-editor flag and whether the user may switch it. */
final class CircuitModes {
    static final FakeDefinition ADVANCED_MODE = new FakeDefinition("CIRCUIT_ADVANCED_MODE");

    /** The context key of the footer flag: a spacer under the header while it is true. */
    static final String FOOTER_KEY = "circuits.footer";

    private CircuitModes() {
    }

    /** True while the advanced editor is chosen. */
    static Publisher modePublisher(ConfigContext context) {
        return context.getPublisher(ADVANCED_MODE);
    }

    static ValuePublisher editorPublisher(ConfigContext context) {
        return context.getPublisher(ADVANCED_MODE);
    }

    /** Whether the mode may be switched: not in a restricted context. */
    static ValuePublisher selectionPublisher(ConfigContext context) {
        return new ConstantPublisher(Boolean.valueOf(!context.isRestricted()));
    }
}
