package syviza.definition;

/** Device objects the port screens read by name (handles the definition registry resolves). */
public final class DefinitionKeys {
    public static final FakeDefinition ETH_SERVICE = new FakeDefinition("ETH_CONFIG_SERVICE");
    public static final FakeDefinition PORT_TOGGLES = new FakeDefinition("ETH_CONFIG_PORT_TOGGLES");
    public static final FakeDefinition LSP_INTERVAL = new FakeDefinition("CE_CONFIG_LSP_INTERVAL");
    public static final FakeDefinition LSP_TIMEOUT = new FakeDefinition("CE_CONFIG_LSP_TIMEOUT");
    public static final FakeDefinition PORT_MODE = new FakeDefinition("ETH_CONFIG_PORT_MODE");

    private DefinitionKeys() {
    }
}
