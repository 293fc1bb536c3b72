package unnamed;

import portal.publishers.ValuePublisher;

// The gate of a configuration context: undefined until it has a current port, blocked while it has none or is restricted.
final class Gates {
    private Gates() {
    }

    static ValuePublisher createGate(final ConfigContext context) {
        final ValuePublisher gate = new ValuePublisher(GateState.UNDEFINED);
        Trigger update = new Trigger() {
            public void fire() {
                if (context.settings.hasValue()) {
                    gate.setValue(PortKey.NONE.equals(context.settings.getValue()) || context.isRestricted()
                            ? GateState.BLOCKED : GateState.OPEN);
                }
            }
        };
        context.settings.addTrigger(update);
        update.fire();
        return gate;
    }
}
