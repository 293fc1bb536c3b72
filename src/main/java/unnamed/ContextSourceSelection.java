package unnamed;

// The alarm units of a subscription context: every unit the device's definitions name.
final class ContextSourceSelection extends SourceSelection {
    ContextSourceSelection(SubscriptionContext context) {
        super(new SourceSet(DefinitionRegistry.getInstance().getUnits()));
    }
}
