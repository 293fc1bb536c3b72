/*
 * Evaluates to a port value. The first parameter is treated as a data source, and the owning panel
 * uses it with the stored lookup context to produce an ethernet table. The panel then reads that
 * table's value for the lookup attribute.
 */
package unnamed;

import portal.publishers.DataSource;
import portal.publishers.SourceFunction;
import portal.publishers.ValueSource;
import syviza.definition.Attributes;

final class EvaluateLookupFunction
    implements SourceFunction {

    private LookupContext context;
    private EthernetPortPanel owner;

    /**
     * Only params[0] is used. An empty array throws ArrayIndexOutOfBoundsException, and a
     * parameter that is not a DataSource throws ClassCastException.
     */
    public final Object evaluate(final ValueSource[] params) {
        final EthernetTable ethernetTable =
                EthernetPortPanel.getEthernetTable(this.owner, (DataSource) params[0], this.context);
        return EthernetPortPanel.getPortValue(this.owner, ethernetTable,
                Attributes.LOOKUP_ATTRIBUTE);
    }

    EvaluateLookupFunction(final EthernetPortPanel owner,
            final LookupContext context) {
        this.owner = owner;
        this.context = context;
    }
}
