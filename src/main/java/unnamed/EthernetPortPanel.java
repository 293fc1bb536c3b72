/*
 * Builds the Swing view for one Ethernet port: a root panel with a GridBag content area in the
 * centre and a status footer at the south, both driven by publishers read from the device. The
 * constructor takes the port's config and status rows and derives the display, rate, connection
 * and content publishers from them. It then binds these to the root panel through ViewBinder
 * updaters. createPublisher picks the connection-state source from whether the device is online
 * and whether the port is built in. createDerivedPublisher wraps a fresh copy of that source with
 * a display factory and caches the result. getActiveView returns the current content view's
 * component once one has been published, and the root panel until then.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagLayout;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.config.ethernet.policer.PortConfigs;
import portal.diagnostics.ethernet.EthernetPortView;
import portal.publishers.AbsoluteValue;
import portal.publishers.Publisher;
import portal.publishers.CachedPublisher;
import portal.publishers.ConstantPublisher;
import portal.publishers.DataSource;
import portal.publishers.DefinitionBase;
import portal.publishers.DerivedPublisher;
import portal.publishers.FieldPublisher;
import portal.publishers.Publisher;
import portal.publishers.RowPublisher;
import portal.publishers.RowSet;
import portal.publishers.TableRowSet;
import portal.publishers.ScaledPublisher;
import portal.ui.widgets.ViewBinder;
import portal.ui.widgets.Watcher;
import wmt.common.framework.DisplayModes;
import wmt.common.gui.utilities.Components;
import wmt.common.gui.utilities.LabelStyles;
import wmt.common.gui.utilities.PortalLookAndFeel;
import wmt.common.gui.views.ViewPanel;
import wmt.common.sensormodels.SensorModel;
import syviza.definition.Attributes;
import syviza.definition.ProtocolFields;

public final class EthernetPortPanel implements EthernetPortView
{

    static final DisplayPriority primaryLevel = DisplayPriority.PRIMARY;
    /**
     * Registry of panels by port. A second panel for the same port replaces the first entry; a
     * panel is held weakly, so the registry alone keeps none from being freed.
     */
    private static Map instances = new HashMap<>();
    /**
     * Outer panel returned by getView; it holds the content panel and footer, carries the port
     * border, and is the target of every ViewBinder binding.
     */
    final ViewPanel rootPanel;
    private final RowPublisher configPublisher;
    private final RowPublisher statusPublisher;
    /**
     * Computed once when the class loads, with an empty argument array; footerText is built the
     * same way.
     */
    static final String headerText = Messages.PORT_HEADER.format(new String[0]);
    static final String footerText = Messages.PORT_FOOTER.format(new String[0]);
    /**
     * Port this panel shows; getPortValue uses it as the row key when reading an EthernetTable.
     */
    final PortId portHandle;
    /**
     * Cached publisher of the ContentView; getActiveView checks hasValue before casting its value.
     */
    Publisher contentPublisher;
    private PortPublishers publisherSet;

    public EthernetPortPanel(DeviceContext source, PortId port, PortWorkspace workspace)
    {
        super();
        this.rootPanel = new ViewPanel(new BorderLayout());
        ViewPanel footerPanel = new ViewPanel(new BorderLayout());
        instances.put(port, new WeakReference(this));
        this.portHandle = port;
        this.configPublisher = PortConfigs.getChannelEntry(source, port);
        this.statusPublisher = PortConfigs.getFilteredChannelEntry(source, port);
        this.publisherSet = PortPublishers.create(source, port);
        Publisher statePublisher = this.publisherSet.getStatePublisher();
        Publisher modePublisher = this.publisherSet.getModePublisher();
        // These status fields read from the filtered channel entry, while alarms below reads from
        // the unfiltered config entry.
        FieldPublisher operStatus = new FieldPublisher(this.statusPublisher, ProtocolFields.PORT_OPER_STATUS);
        FieldPublisher speed = new FieldPublisher(this.statusPublisher, ProtocolFields.PORT_SPEED);
        FieldPublisher enabled = new FieldPublisher(this.statusPublisher, ProtocolFields.PORT_ENABLED);
        FieldPublisher protectedState = new FieldPublisher(this.statusPublisher, PortConfigs.PROTECTED);
        FieldPublisher alarms = new FieldPublisher(this.configPublisher, ProtocolFields.PORT_ALARMS);
        RowSet channelRows = new TableRowSet(PortConfigs.mapChannels(PortConfigs.getCapacityRows(source)));
        // The Watcher is built only for its effect here; the reference is not stored.
        new Watcher(new DerivedPublisher(new ChannelStateMapper(this, port, channelRows), channelRows));
        final Publisher transmitPublisher = this.publisherSet.getTransmitPublisher();
        Publisher receivePublisher = this.publisherSet.getReceivePublisher();
        // Each createDerivedPublisher call runs createPublisher again, so the primary, secondary
        // and content displays each get their own connection-state publisher, and for non-built-in
        // ports each calls source.poll separately.
        final Publisher primaryDisplay = createDerivedPublisher(source, port, new PrimaryDisplayFactory(this, port));
        final Publisher secondaryDisplay = createDerivedPublisher(source, port, new SecondaryDisplayFactory(this, port));
        // Both rate formatters take receive and transmit together as inputs, though each is built
        // around only one of them.
        Watcher transmitWatcher = new Watcher(new DerivedPublisher(new TransmitRateFormatter(this, transmitPublisher), receivePublisher, transmitPublisher));
        Watcher receiveWatcher = new Watcher(new DerivedPublisher(new ReceiveRateFormatter(this, receivePublisher), receivePublisher, transmitPublisher));
        Watcher secondaryWatcher = new Watcher(new DerivedPublisher(new SecondaryDisplayMapper(this, secondaryDisplay), secondaryDisplay));
        Watcher primaryWatcher = new Watcher(new DerivedPublisher(new PrimaryDisplayMapper(this, primaryDisplay), primaryDisplay));
        // The footer must exist before the connection and content updaters are built, since both
        // take it.
        StatusFooter footer = new StatusFooter(LabelStyles.DEFAULT.create(this, false), footerPanel);
        // This is another fresh connection-state publisher, separate from those inside the display
        // publishers; it is bound to the root panel right after with a ConnectionStateUpdater that
        // gets the footer, device and port.
        Publisher connectionPublisher = createPublisher(source, port);
        (new ViewBinder()).bind(connectionPublisher, this.rootPanel, new ConnectionStateUpdater(this, connectionPublisher, footer, source, port));
        Publisher portModes = PortModes.forDevice(source);
        // The content view depends on the device's port modes, the enabled flag, both display
        // publishers, the mode and the protected state; it is stored in a field because
        // getActiveView reads it.
        this.contentPublisher = createDerivedPublisher(source, port, new ContentViewFactory(this, port, workspace, portModes, enabled, primaryDisplay, secondaryDisplay, modePublisher, protectedState));
        // Content and state publishers are then bound together; their updater gets this
        // still-empty content panel plus the watchers, footer and status fields created above.
        ViewPanel contentPanel = new ViewPanel(new GridBagLayout());
        (new ViewBinder()).bindAll(new Publisher[] {this.contentPublisher, statePublisher}, this.rootPanel, new ContentViewUpdater(this, contentPanel, statePublisher, port, transmitWatcher, receiveWatcher, footer, operStatus, speed, primaryWatcher, secondaryWatcher));
        // Neither panel is opaque; the visible background comes from applyBackground with the
        // look-and-feel panel colour.
        this.rootPanel.setOpaque(false);
        contentPanel.setOpaque(false);
        Components.applyBackground(this.rootPanel, PortalLookAndFeel.getPanelColor());
        this.rootPanel.add(contentPanel, BorderLayout.CENTER);
        this.rootPanel.add(footerPanel, BorderLayout.SOUTH);
        // Null installs a PortBorder built without a colour; resetBorder does the same later.
        this.setBorderColor((Color) null);
        (new ViewBinder()).bindAll(new Publisher[] {alarms}, this.rootPanel, new AlarmUpdater(this, alarms));
    }

    /**
     * Chooses the connection-state source in three cases. If the device is offline, the result is
     * derived from the device name only and has no inputs. For a built-in port, it is derived from
     * DeviceStatus alone. Otherwise it is derived from a LINK_STATE poll with argument 5000,
     * together with DeviceStatus.
     */
    private static Publisher createPublisher(DeviceContext source, PortId port)
    {
        DerivedPublisher result;
        if (!source.isOnline())
        {
            return new DerivedPublisher(new OfflineStateFunction(source.getDeviceName()));
        }
        else
        {
            DeviceStatus status = DeviceStatus.forDevice(source);

            if (port.isBuiltIn())
            {
                result = new DerivedPublisher(new BuiltInStateFunction(port, status, source), status);
            }
            else
            {
                // A new poll is requested on every call; nothing in this class keeps or shares it.
                Publisher linkState = source.poll(ProtocolFields.LINK_STATE, 5000);
                result = new DerivedPublisher(new PolledStateFunction(linkState, status, source), linkState, status);
            }

            return result;
        }
    }

    /**
     * Wraps a fresh createPublisher result with a DisplayFunction using the given factory, then
     * wraps that in a CachedPublisher.
     */
    private static Publisher createDerivedPublisher(DeviceContext source, PortId port, DisplayFactory factory)
    {
        Publisher base = createPublisher(source, port);
        DerivedPublisher derived = new DerivedPublisher(new DisplayFunction(base, factory, source), base);
        return new CachedPublisher(derived);
    }

    /**
     * Each call builds a new BorderTitle and PortBorder; a null colour selects the PortBorder
     * constructor without a colour.
     */
    public final void setBorderColor(Color color)
    {
        BorderTitle title = new BorderTitle(this);

        if (color == null)
        {
            this.rootPanel.setBorder(new PortBorder(title));
        }
        else
        {
            this.rootPanel.setBorder(new PortBorder(title, color));
        }
    }

    public final void resetBorder()
    {
        this.setBorderColor((Color) null);
    }

    /**
     * The sensor reading goes through AbsoluteValue with a constant 8 as its second input, then
     * ScaledPublisher applies the display's units and refresh interval.
     */
    private static Publisher createDisplayPublisher(SensorDisplay display, SensorModel model)
    {
        Publisher reading = display.getReading(model);
        DerivedPublisher filtered = new DerivedPublisher(new AbsoluteValue(), reading, new ConstantPublisher(8));
        Publisher units = display.getUnits();
        return new ScaledPublisher(filtered, units, display.getSettings().getRefreshInterval());
    }

    public static JLabel createLabel(String text)
    {
        JLabel label;
        (label = new JLabel(text)).setFont(PortalLookAndFeel.getLabelFont());
        return label;
    }

    public final JComponent getView()
    {
        return this.rootPanel;
    }

    /**
     * The content value must be a ContentView or the cast fails; before any value arrives the root
     * panel stands in.
     */
    public final JComponent getActiveView()
    {
        if (this.contentPublisher.hasValue())
        {
            return ((ContentView) this.contentPublisher.getValue()).getComponent();
        }
        else
        {
            return this.rootPanel;
        }
    }

    public final void setActive(boolean active)
    {
    }

    /**
     * Scans the rows in order, matching on port number rather than object identity, and returns
     * the first match's CHANNEL_STATE. Example: rows keyed 1, 3 and 5 with port 3 return the
     * second row's state. No match, or no rows, gives ChannelState.NONE.
     */
    static ChannelState findChannelState(EthernetPortPanel panel, PortId port, RowSet rows)
    {
        for (int row = 0; row < rows.getRowCount(); row++)
        {
            if (((PortKey) rows.getValue(row, PortConfigs.PORT)).getNumber() == port.getNumber())
            {
                return (ChannelState) rows.getValue(row, ProtocolFields.CHANNEL_STATE);
            }
        }
        return ChannelState.NONE;
    }

    /**
     * Builds a new SensorDisplay on every call, in LIVE mode for this device and port.
     */
    static SensorDisplay createSensorDisplay(EthernetPortPanel panel, DeviceContext source, PortId port)
    {
        return new SensorDisplay(null, source.getDeviceName(), DisplayModes.LIVE, false, source, port, 1000);
    }

    /**
     * Builds two separate display publishers from the same display and joins them with
     * PublisherUtils.combine.
     */
    static Publisher createPairPublisher(EthernetPortPanel panel, SensorDisplay display, SensorModel first, SensorModel second)
    {
        return PublisherUtils.combine(createDisplayPublisher(display, first), createDisplayPublisher(display, second));
    }

    static Publisher displayPublisherFor(EthernetPortPanel panel, SensorDisplay display, SensorModel model)
    {
        return createDisplayPublisher(display, model);
    }

    /**
     * The editor receives the panel's root panel alongside the device and port.
     */
    static PortEditor createPortEditor(EthernetPortPanel panel, DeviceContext source, PortId port)
    {
        return new PortEditorPanel(source, port, panel.rootPanel);
    }

    /** The port's policer entry, read from the device's table of them. */
    public Publisher createLookup(DeviceContext source)
    {
        // The function gets a new LookupContext for the device; its input is the device table
        // selected by LOOKUP_ATTRIBUTE.
        return new DerivedPublisher(new EvaluateLookupFunction(this, new LookupContext(source)),
                source.getTable(new DefinitionBase[] {Attributes.LOOKUP_ATTRIBUTE}));
    }

    /**
     * The candidate table is built before cached is called, on every call; whatever cached returns
     * is cast to EthernetTable.
     */
    static EthernetTable getEthernetTable(EthernetPortPanel panel, DataSource source, LookupContext context)
    {
        return (EthernetTable) context.cached(source, new EthernetTable(TableFactory.create(source)));
    }

    /**
     * Reads the attribute from the row keyed by the panel's portHandle.
     */
    static Object getPortValue(EthernetPortPanel panel, EthernetTable table, DefinitionBase attribute)
    {
        return table.getValue(panel.portHandle, attribute);
    }
}
