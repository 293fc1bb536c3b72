package portal.config.ethernet.policer;

import portal.publishers.AliasedTable;
import portal.publishers.Column;
import portal.publishers.DerivedSource;
import portal.publishers.TableSource;
import portal.publishers.ValueSource;

import portal.publishers.Publisher;

import unnamed.Context;
import unnamed.DeviceContext;
import unnamed.PortKeys;
import unnamed.TableJoins;

import syviza.definition.Attribute;
import syviza.definition.Attributes;

/** Creates all source configurations related to ports, for this device context. */
public final class PortSourceFactory
{
    private PortSourceFactory()
    {}

    /** Common property for representing a port instance */
    public static final Column portKey = (Column) PolicerScheduleBuilder.GROUP_KEY;

    /** Returns a source for ports represented by the given context. */
    public static TableSource getPortRows(DeviceContext context)
    {
        AliasedTable source = new AliasedTable(TableJoins.join(PortConfigs.getPortKeyTable(context),
            context.editableTable(PortConfigs.createPortKeySource(), new Attribute[]{Attributes.GROUP_ID})));

        // The group id is exposed as a sorted set of ranges. A write keeps only the minimum of the
        // first range.
        source.alias(portKey, new CapacitySetAdapter());

        return source;
    }

    /** Retrieves the group values of all port rows for the given context. */
    public static ValueSource getPortKeys(DeviceContext context)
    {
        return ColumnValues.sourceOf(getPortRows(context), Attributes.GROUP_ID);
    }

    /** Returns a source for groups of ports organized by the minimum of their capacity range. */
    public static ValueSource getPortSourceByPort(DeviceContext context)
    {
        TableSource rows = getPortRows(context);

        // The rows feed the collector and are also the dependency of the derived source.
        return new DerivedSource(new SpeedGroupCollector(rows), rows);
    }

    /** Retrieves the port table data for the defined port groups. */
    public static ValueSource getPortTableSource(DeviceContext tableContext)
    {
        ValueSource portKeySource = getPortKeys(tableContext);
        GeV3PortAndChannelTable$PortKeyTable portKeyTable = PortConfigs.getPortKeyTable(tableContext);

        // Both inputs are dependencies, because PortGroupBuilder reads the group lists and the
        // port-key table.
        return new DerivedSource(new PortGroupBuilder(portKeySource, portKeyTable), portKeyTable, portKeySource);
    }

    /** Returns a source that is recomputed from the schedule rows and the port groups. */
    public static ValueSource getRangeSource(DeviceContext context)
    {
        TableSource rows = PolicerScheduleBuilder.createTable(context);
        ValueSource portKeys = getPortKeys(context);

        // Both the schedule rows and the group values are listed as dependencies of the applier.
        return new DerivedSource(new ConfigApplier(rows, portKeys), rows, portKeys);
    }

    /** The keys of the ports of the context's device. */
    public static Publisher getPorts(Context context) {
        return PortKeys.forContext(context);
    }
}
