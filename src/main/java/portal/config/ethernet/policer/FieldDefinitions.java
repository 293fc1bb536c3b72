package portal.config.ethernet.policer;

/** The port settings the settings screen shows, each made into a labelled FieldEditor. */
final class FieldDefinitions {
    static final FieldDefinitions SPEED = new FieldDefinitions("Speed (Mbit/s)");
    static final FieldDefinitions DUPLEX = new FieldDefinitions("Duplex");
    static final FieldDefinitions AUTO_NEGOTIATION = new FieldDefinitions("Auto-negotiation");
    static final FieldDefinitions CAPACITY = new FieldDefinitions("Capacity limit");

    private final String label;

    private FieldDefinitions(String label) {
        this.label = label;
    }

    FieldEditor create() {
        return new FieldEditor(label);
    }
}
