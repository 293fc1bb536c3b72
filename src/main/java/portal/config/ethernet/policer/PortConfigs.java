package portal.config.ethernet.policer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import portal.publishers.AliasedTable;
import portal.publishers.Column;
import portal.publishers.ConstantSource;
import portal.publishers.DefinitionBase;
import portal.publishers.Row;
import portal.publishers.RowPublisher;
import portal.publishers.RowSet;
import portal.publishers.RowLookup;
import portal.publishers.ScaleConverter;
import portal.publishers.TableBindings;
import portal.publishers.TableMappings;
import portal.publishers.TableProxies;
import portal.publishers.TableSource;
import portal.publishers.ValueSource;

import unnamed.BooleanConverter;
import unnamed.CacheKey;
import unnamed.Context;
import unnamed.NumericValue;
import unnamed.DeviceContext;
import unnamed.DeviceInfo;
import unnamed.PortId;
import unnamed.PortKey;
import unnamed.PortSelector;
import unnamed.Signal;
import unnamed.SourceFactory;
import unnamed.TableJoins;
import unnamed.TableSources;

import syviza.definition.Attribute;
import syviza.definition.Attributes;
import syviza.definition.Columns;
import syviza.definition.ProtocolFields;
import syviza.definition.Tables$CePortConfigMib;

/** Provides construction methods for various views of the configuration of ports and channels. */
public final class PortConfigs
{
    /**
     * These columns come from a binding of the port-key table interface and are fixed when this
     * class initialises.
     */
    public static final Column PORT = ((GeV3PortAndChannelTable$PortKeyTable) TableBindings.bind(GeV3PortAndChannelTable$PortKeyTable.class)).port();
    public static final Column PROTECTED = ((GeV3PortAndChannelTable$PortKeyTable) TableBindings.bind(GeV3PortAndChannelTable$PortKeyTable.class)).isProtectedPort();
    public static final Column TYPE = ((GeV3PortAndChannelTable$PortKeyTable) TableBindings.bind(GeV3PortAndChannelTable$PortKeyTable.class)).type();
    public static final Column SPEED = Attributes.SPEED;
    public static final Column DUPLEX = Attributes.DUPLEX;
    public static final Column AUTO_NEGOTIATION = Attributes.AUTO_NEGOTIATION;

    private static SourceFactory sourceFactory = new PortKeySourceFactory();
    private static final CacheKey summaryColumns = new CacheKey();
    private static final CacheKey detailColumns = new CacheKey();

    /**
     * This binding is shared. Its columns serve as alias targets in getPortConfigTable and as a
     * field column in EthernetConfigPanel.
     */
    public static GeV3PortAndChannelTable$CePortConfigTable portConfigTable =
        (GeV3PortAndChannelTable$CePortConfigTable) TableBindings.bind(GeV3PortAndChannelTable$CePortConfigTable.class);

    /**
     * Retrieves the port-key table from the given context, creating and registering it if necessary.
     *
     * @param context context to use
     * @return table representing the current set of ports for the given device
     */
    public static GeV3PortAndChannelTable$PortKeyTable getPortKeyTable(DeviceContext context)
    {
        GeV3PortAndChannelTable$PortKeyTable portKeyTable;

        // An existing table in the context is reused, so repeated calls on one context return the
        // same instance. A table is built and registered only when the lookup misses.
        if ((portKeyTable = (GeV3PortAndChannelTable$PortKeyTable) context.lookup(GeV3PortAndChannelTable$PortKeyTable.class)) == null) {
            ValueSource keySource = createPortKeySource();
            portKeyTable = (GeV3PortAndChannelTable$PortKeyTable) context.register(GeV3PortAndChannelTable$PortKeyTable.class,
                buildPortKeyTable(context, keySource));
        }

        return portKeyTable;
    }

    /** Constructs a table of the port keys provided by the given key source. */
    private static GeV3PortAndChannelTable$PortKeyTable buildPortKeyTable(DeviceContext context, ValueSource portKeySource)
    {
        // Rows come from the editable port-id and protection columns, keyed by the given source.
        return (GeV3PortAndChannelTable$PortKeyTable) TableProxies.create(GeV3PortAndChannelTable$PortKeyTable.class,
            new PortKeyRows(context.getDeviceId(), DeviceInfo.of(context),
                context.editableTable(portKeySource, new Attribute[]{Attributes.PORT_ID, Attributes.PORT_PROTECTED, Attributes.PORT_TYPE})));
    }

    /**
     * Creates a source for portKey provider.
     *
     * @return source of portKey objects
     */
    public static ValueSource createPortKeySource()
    {
        // Every call wraps the one shared factory in a new constant source.
        return new ConstantSource(sourceFactory);
    }

    /**
     * Retrieves a port configuration table from the root of the specified context.
     *
     * @param context context to use
     * @return corresponding port configuration table
     */
    public static GeV3PortAndChannelTable$CePortConfigTable getPortConfigTable(DeviceContext context)
    {
        // A null context fails here rather than inside getRoot.
        if (context == null) {
            throw new NullPointerException();
        }

        // The lookup and registration happen on the root context, so every context under one root
        // shares this table.
        context = context.getRoot();

        GeV3PortAndChannelTable$CePortConfigTable rows;

        if ((rows = (GeV3PortAndChannelTable$CePortConfigTable) context.lookup(GeV3PortAndChannelTable$CePortConfigTable.class)) == null) {
            ValueSource keySource = createPortKeySource();
            AliasedTable source = new AliasedTable(TableJoins.join(context.tableFor(Tables$CePortConfigMib.class,
                keySource), new PortConfigDefaults()), true);

            // The capacity limit backs two aliases: maxCapacity, scaled by 10.0, and
            // hasMaxCapacity, a comparison against 10.0. Flow control is exposed through a boolean
            // converter.
            source.alias(portConfigTable.maxCapacity(), Attributes.CAPACITY_LIMIT, new ScaleConverter(10.0));
            source.alias(portConfigTable.hasMaxCapacity(), new ColumnComparison(Attributes.CAPACITY_LIMIT, new NumericValue(10.0)));
            source.alias(portConfigTable.enableFlowControl(), portConfigTable.flowControl(), new BooleanConverter());

            // The aliased configuration is joined with the port-key table and wrapped again, so
            // the enabled alias is defined on the joined rows.
            source = new AliasedTable(TableJoins.join(getPortKeyTable(context), source));

            source.alias(portConfigTable.enabled(), new EnabledAdapter());

            // The registration key and the binding interface are the same class, so a later lookup
            // on this root finds this binding.
            rows = (GeV3PortAndChannelTable$CePortConfigTable) context.register(GeV3PortAndChannelTable$CePortConfigTable.class,
                TableBindings.bind(source,
                    GeV3PortAndChannelTable$CePortConfigTable.class));
        }

        return rows;
    }

    /** The port configuration table of a device context's root. */
    public static GeV3PortAndChannelTable$CePortConfigTable getConfigTable(Context context) {
        return getPortConfigTable((DeviceContext) context);
    }

    /**
     * Creates a source for rows responsible for all port/channel configuration data.
     *
     * @return source of port row maps
     */
    public static TableSource getPortRowSource(DeviceContext context)
    {
        return PolicerScheduleBuilder.buildWrapped(context);
    }

    /** Retrieves all user-controllable settings for the defined ports. */
    public static TableSource getSettingsSource(DeviceContext context)
    {
        // Joins the port keys with the editable user settings for each port.
        TableSource serverValues = context.editableTable(createPortKeySource(), new Attribute[]{
            Attributes.AUTO_NEGOTIATION,
            Attributes.DUPLEX,
            Attributes.SPEED,
            Attributes.MANAGED,
            Attributes.MANAGED_OOB
        });

        return TableJoins.join(getPortKeyTable(context), serverValues);
    }

    /** Retrieves the statuses for the defined ports. */
    public static TableSource getStatusSource(DeviceContext context)
    {
        // Physical status is read-only, while operational status comes from an editable table.
        TableSource physical = context.readOnlyTable(createPortKeySource(), new Attribute[]{Attributes.PHYSICAL_STATUS});
        TableSource operational = context.editableTable(createPortKeySource(), new Attribute[]{Attributes.OPERATIONAL_STATUS});

        return TableJoins.join(getPortKeyTable(context), physical, operational);
    }

    /** Retrieves a summary of port attributes for everything associated with the device. */
    public static TableSource getAllRows(DeviceContext context)
    {
        // Tables are joined in this order: port keys, names, statuses, then one read-only
        // single-column table per attribute.
        List inputs = new ArrayList();

        inputs.add(getPortKeyTable(context));
        inputs.add(getNameColumn(context));
        inputs.add(getStatusColumns(context));

        for (Attribute column : new Attribute[]{
            Attributes.INGRESS_CIR,
            Attributes.INGRESS_CIR_BURST_SIZE,
            Attributes.INGRESS_EIR,
            Attributes.INGRESS_EIR_BURST_SIZE,
            Attributes.INGRESS_COUPLING_FLAG,
            Attributes.ENABLE_FLOW_CONTROL,
            Attributes.MAX_CAPACITY,
            Attributes.HAS_MAX_CAPACITY,
            Attributes.AUTO_NEGOTIATION_CAPABLE,
            Attributes.SPEED_CAPABLE,
            Attributes.DUPLEX_CAPABLE
        }) {
            inputs.add(context.readOnlyTable(createPortKeySource(), new Attribute[]{column}));
        }

        // The joined table is handed to the context's cache under the fixed summary key.
        return (TableSource) context.cached(summaryColumns, TableJoins.join((TableSource[]) inputs.toArray(new TableSource[]{})));
    }

    /** Retrieves a subset of all port attributes. */
    public static TableSource getFilteredRows(DeviceContext context, Attribute... columns)
    {
        List inputs = new ArrayList();

        inputs.add(getPortKeyTable(context));
        inputs.add(getNameColumn(context));

        for (Attribute column : columns) {
            inputs.add(context.readOnlyTable(createPortKeySource(), new Attribute[]{column}));
        }

        return (TableSource) context.cached(Arrays.asList(new Object[]{detailColumns, Arrays.asList(columns)}), TableJoins.join((TableSource[]) inputs.toArray(new TableSource[]{})));
    }

    /** Retrieves a summary of port capacities. */
    public static TableSource getCapacityRows(DeviceContext context)
    {
        // A fresh Signal key source is used instead of the shared factory. The port-key table
        // built here is new and unregistered, unlike the one from getPortKeyTable.
        ValueSource signal = new ConstantSource(new Signal());
        TableSource portKeyTable = (TableSource) buildPortKeyTable(context, signal);
        TableSource capacitySource = context.readOnlyTable(signal, new Attribute[]{Attributes.CAPACITY});

        return TableJoins.join(portKeyTable, capacitySource);
    }

    /** Returns a source for aliasing ports as strings. */
    private static TableSource getNameColumn(DeviceContext context)
    {
        return context.readOnlyTable(createPortKeySource(), new Attribute[]{Attributes.PORT_NAME});
    }

    /**
     * Returns a source for port statuses, which consist of the following:
     * (physical-status, operational-status).
     */
    public static TableSource getStatusColumns(DeviceContext context)
    {
        return context.readOnlyTable(createPortKeySource(), new Attribute[]{Attributes.PHYSICAL_STATE, Attributes.OPERATIONAL_STATE});
    }

    //
    // Views
    //

    /**
     * Maps port configuration rows into port binding rows.
     *
     * @param portRowSource source of port rows
     * @return source of port binding rows
     */
    public static TableSource mapPorts(TableSource portRowSource)
    {
        return TableMappings.map(portRowSource, new PortBindingMapper());
    }

    /**
     * Maps configuration rows into channel entries.
     *
     * @param portRowSource source of port configuration rows
     * @return source of channel entries
     */
    public static TableSource mapChannels(TableSource portRowSource)
    {
        return TableMappings.map(portRowSource, new ChannelEntryMapper());
    }

    //
    // Adapters
    //

    /**
     * Adapts the port key table into a source restricted to the rows selected by the
     * given selectors.
     *
     * @param context context to use
     * @param portTables one or more port selectors, specifying which ports to include
     * @return adapter that operates on a subset of rows, adhering to portTables
     */
    public static ValueSource getRowsAdapter(DeviceContext context, PortSelector... portTables)
    {
        // An empty selector array gives an empty list.
        List ports = Arrays.asList(portTables);

        return TableSources.asSource(TableMappings.map((TableSource) PortConfigs.getPortKeyTable(context),
            new PortRowFilter(ports)));
    }

    /**
     * Retrieves the port configuration entry for the given port key.
     *
     * @param context context to use
     * @param index port key of the requested entry
     * @return corresponding entry
     */
    public static Row getChannelEntry(DeviceContext context, PortKey index)
    {
        // Looks up by the PORT column in the root-level configuration table.
        return RowLookup.find(getPortConfigTable(context), PORT, index);
    }

    /**
     * Retrieves the summary entry for the given port key.
     *
     * @param context context to use
     * @param index port key of the requested entry
     * @return corresponding summary entry
     */
    public static Row getFilteredChannelEntry(DeviceContext context, PortKey index)
    {
        // Looks up by the PORT column in the summary rows from getAllRows.
        return RowLookup.find(getAllRows(context), PORT, index);
    }

    private static final DefinitionBase[] ALARM_COLUMNS = {ProtocolFields.PORT_ALARMS};
    private static final DefinitionBase[] STATUS_COLUMNS = {ProtocolFields.PORT_OPER_STATUS, ProtocolFields.PORT_SPEED, ProtocolFields.PORT_ENABLED};

    /** A port's alarm entry, polled. */
    public static RowPublisher getChannelEntry(DeviceContext context, PortId port)
    {
        return portRows(context, port, ALARM_COLUMNS);
    }

    /** A port's status entry (operational status, speed, enabled), polled. */
    public static RowPublisher getFilteredChannelEntry(DeviceContext context, PortId port)
    {
        return portRows(context, port, STATUS_COLUMNS);
    }

    /** One port's rows of a polled table that the context's tiles share (registered under its column array). */
    private static RowPublisher portRows(DeviceContext context, final PortId port, DefinitionBase[] columns)
    {
        RowSet shared;
        synchronized (context)
        {
            shared = (RowSet) context.lookup(columns);
            if (shared == null)
            {
                shared = (RowSet) context.register(columns, context.getTable(columns, 5000));
            }
        }
        RowPublisher rows = new RowPublisher(new ValueSource[] {shared})
        {
            protected List computeRows(ValueSource[] inputs)
            {
                RowSet table = (RowSet) inputs[0];
                List found = new ArrayList();
                for (int row = 0; row < table.getRowCount(); row++)
                {
                    if (port.equals(table.getValue(row, Columns.PORT_ID)))
                    {
                        found.add(table.getRow(row));
                    }
                }
                return found;
            }
        };
        rows.update();
        return rows;
    }
}
