package syviza.definition;

/** A feature the device enables only under a licence; the device reports it in its licence object. */
public final class FeatureLicense {
    public static final FeatureLicense SYNCHRONOUS_ETHERNET = new FeatureLicense("SYNCHRONOUS_ETHERNET");
    public static final FeatureLicense ADVANCED_QOS = new FeatureLicense("ADVANCED_QOS");

    private final FakeDefinition definition;

    private FeatureLicense(String name) {
        this.definition = new FakeDefinition("LICENSE_FEATURE_" + name);
    }

    /** The device object that is true while the device holds this licence. */
    public FakeDefinition getDefinition() {
        return definition;
    }

    public String toString() {
        return definition.getName();
    }
}
