package unnamed;

import wmt.common.sensormodels.SensorAttributes;

/**
 * Two steps: the owner resolves an EthernetTable for params in the stored context, then reads
 * LOOKUP_ATTRIBUTE from that table.
 */
final class EvaluateLookupFunction
    implements SourceFunction {

    private LookupContext context;
    private EthernetPortPanel owner;

    public final Object apply(final DataSource params) {
        final EthernetTable ethernetTable =
                EthernetPortPanel.access$900(this.owner, params, this.context);
        return EthernetPortPanel.access$1200(this.owner, ethernetTable,
                SensorAttributes.LOOKUP_ATTRIBUTE);
    }

    EvaluateLookupFunction(final EthernetPortPanel owner,
            final LookupContext context) {
        this.owner = owner;
        this.context = context;
    }
}
