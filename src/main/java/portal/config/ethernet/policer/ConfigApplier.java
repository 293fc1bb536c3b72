/*
 * Evaluates a derived value by passing the row table to the shared PortRanges.collector, reading
 * the refresher source, and then returning PortRanges.result(). The params array is not used.
 */
package portal.config.ethernet.policer;

import portal.publishers.SourceFunction;
import portal.publishers.TableSource;
import portal.publishers.ValueSource;

final class ConfigApplier implements SourceFunction
{
    private TableSource rows;
    private ValueSource refresher;

    ConfigApplier(TableSource rows, ValueSource toRefresh)
    {
        this.rows = rows;
        this.refresher = toRefresh;
    }

    // implements SourceFunction
    public Object evaluate(ValueSource[] params)
    {
        PortRanges.collector.collect(rows);
        refresher.get();

        return PortRanges.result();
    }
}
