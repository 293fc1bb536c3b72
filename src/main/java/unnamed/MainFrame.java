/*
 * Builds the program's main window: a menu bar whose items open screens as tabs in a central
 * tabbed pane, with a status line below it. Most device screens go through DeviceScreen, which
 * asks Application for the live device context, reports in the status line when there is none,
 * selects an already open tab of the same title, and otherwise calls its build method and hands
 * the result to openScreen. The Market overview, Channel states and Tributary capacities items
 * build their screens themselves and call openScreen directly. The constructor stores the frame in
 * a static field that find returns, and setStatus is how every action reports its outcome.
 */
package unnamed;

import portal.config.ethernet.policer.EthernetCircuitConfig;
import javax.swing.JFileChooser;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import portal.config.ethernet.policer.EthernetConfigPanel;
import portal.config.ethernet.policer.EthernetPortPanel;
import portal.config.ethernet.policer.PortConfigPanel;
import portal.diagnostics.ethernet.DiagnosticsController;
import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.WindowConstants;

import wmt.common.app.AppSettings;
import wmt.common.app.Application;

/**
 * The main window: a menu per area, a content area where the screens open as tabs, and a status
 * line.
 */
public class MainFrame extends JFrame
{

    /**
     * Set as the constructor's last step, so a second MainFrame replaces the first; while a frame
     * is still being built, find returns the earlier frame or null.
     */
    private static MainFrame current;
    /**
     * Holds one tab per open screen; tab titles are what openScreen and DeviceScreen match on, so
     * two items given the same title share one tab.
     */
    private final JTabbedPane content;
    private final JLabel status;

    public MainFrame()
    {
        super("Network Terminal");
        // Closing the window ends the whole program, the same as File > Exit.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        JMenuBar menus = new JMenuBar();
        JMenu file = new JMenu("File");
        JMenuItem exit = new JMenuItem("Exit");
        exit.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Ends the JVM at once with status 0; no open screen is closed first.
                System.exit(0);
            }
        });
        JMenuItem export = new JMenuItem("Export settings...");
        export.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                JFileChooser chooser = new JFileChooser();
                // The export writes into a folder, so only directories can be chosen and
                // getSelectedFile then names that directory.
                chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                // Cancelling or closing the chooser returns here and leaves the status line
                // unchanged.
                if (chooser.showSaveDialog(MainFrame.this) != JFileChooser.APPROVE_OPTION)
                {
                    return;
                }
                try
                {
                    Application.getInstance().exportSettings(chooser.getSelectedFile());
                    setStatus("Settings exported to " + chooser.getSelectedFile());
                }
                catch (java.io.IOException x)
                {
                    // The failure is reported only in the status line; no dialog is shown.
                    setStatus("Export failed: " + x.getMessage());
                }
            }
        });
        file.add(export);
        file.add(exit);
        menus.add(file);
        // The bar shows menus in the order they are added here, so the debug menu sits second,
        // right after File.
        menus.add(new DebugMenu());
        JMenu market = new JMenu("Market");
        JMenuItem overview = new JMenuItem("Overview");
        overview.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Host and port are read on every click, so a changed setting takes effect the
                // next time the overview is opened.
                AppSettings settings = AppSettings.getInstance();
                // The overview is constructed, and connects to its server, before openScreen looks
                // for the title; when a Market overview tab is already open, that tab is selected
                // and the new overview is not added.
                openScreen("Market overview", new MarketOverview(
                    settings.get(AppSettings.MARKET_HOST), settings.getInt(AppSettings.MARKET_PORT)));
            }
        });
        market.add(overview);
        menus.add(market);
        JMenu software = new JMenu("Software");
        JMenuItem upload = new JMenuItem("Upload and Activation...");
        upload.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // A new dialog is created on each click, owned by this frame.
                new UploadDialog(MainFrame.this).setVisible(true);
            }
        });
        software.add(upload);
        menus.add(software);
        JMenu ring = new JMenu("Ring");
        JMenuItem diagram = new JMenuItem("Ring Diagram");
        // From here on most listeners are DeviceScreens whose title names their tab; build runs
        // only when a device is connected and no tab of that title is open.
        diagram.addActionListener(new DeviceScreen("Ring diagram")
        {
            Component build(DeviceContext context) throws IOException
            {
                // RingDescriptor.read may throw IOException, which DeviceScreen reports through
                // ErrorReporter instead of opening a tab.
                RingDetailPanel panel = new RingDetailPanel(RingDescriptor.read(context));
                // The controller is attached before the panel is returned, so the tab opens on a
                // panel already wired to the device agent.
                RingViewFactory.buildController(new DeviceAgent(context)).attach(panel);
                return panel;
            }
        });
        ring.add(diagram);
        JMenuItem rings = new JMenuItem("Ring Status");
        rings.addActionListener(new DeviceScreen("Ring status")
        {
            Component build(DeviceContext context)
            {
                // Wrapped in a scroll pane so a long table scrolls inside its tab.
                return new JScrollPane(new RingStatusTable(context));
            }
        });
        ring.add(rings);
        menus.add(ring);
        JMenu ports = new JMenu("Ports");
        JMenuItem portHeader = new JMenuItem("Ethernet Port");
        portHeader.addActionListener(new DeviceScreen("Ethernet Port")
        {
            Component build(DeviceContext context)
            {
                EthernetPortPanel panel = new EthernetPortPanel();
                // The panel is filled from the device before its component goes into a tab.
                panel.refresh(context);
                return panel.getComponent();
            }
        });
        ports.add(portHeader);
        JMenuItem portForm = new JMenuItem("Ethernet Port Settings");
        portForm.addActionListener(new DeviceScreen("Ethernet Port Settings")
        {
            Component build(DeviceContext context)
            {
                // Editing is allowed only when the context is not restricted.
                EthernetConfigPanel panel = new EthernetConfigPanel(!context.isRestricted());
                panel.setContext(context);
                return panel.getComponent();
            }
        });
        ports.add(portForm);
        JMenuItem lsp = new JMenuItem("LSP");
        lsp.addActionListener(new DeviceScreen("LSP")
        {
            Component build(DeviceContext context)
            {
                return new PortConfigPanel(context).getComponent();
            }
        });
        ports.add(lsp);
        JMenuItem portStatus = new JMenuItem("Port Status");
        portStatus.addActionListener(new DeviceScreen("Port Status")
        {
            Component build(DeviceContext context)
            {
                return new portal.config.ethernet.policer.PortPanel(context);
            }
        });
        ports.add(portStatus);
        JMenuItem portTiles = new JMenuItem("Port Tiles");
        portTiles.addActionListener(new DeviceScreen("Port tiles")
        {
            Component build(DeviceContext context)
            {
                return new PortWorkspace(context);
            }
        });
        ports.add(portTiles);
        JMenuItem portSettings = new JMenuItem("Port Settings");
        portSettings.addActionListener(new DeviceScreen("Port Settings")
        {
            Component build(DeviceContext context)
            {
                return new portal.config.ethernet.policer.PortSettingsPanel(context).getComponent();
            }
        });
        ports.add(portSettings);
        menus.add(ports);
        JMenu alarms = new JMenu("Alarms");
        JMenuItem alarmList = new JMenuItem("Alarm List");
        alarmList.addActionListener(new DeviceScreen("Alarm list")
        {
            Component build(DeviceContext context)
            {
                return new AlarmListView(context);
            }
        });
        alarms.add(alarmList);
        JMenuItem alarmTree = new JMenuItem("Alarm Tree");
        alarmTree.addActionListener(new DeviceScreen("Alarm tree")
        {
            Component build(DeviceContext context)
            {
                return new AlarmTreeView(context);
            }
        });
        alarms.add(alarmTree);
        JMenuItem eventActions = new JMenuItem("Event Actions");
        eventActions.addActionListener(new DeviceScreen("Event actions")
        {
            Component build(DeviceContext context)
            {
                return new EventActionsView(context);
            }
        });
        alarms.add(eventActions);
        menus.add(alarms);
        // Two menus come from UserMenu, the user menu and the help menu, both tied to this frame.
        menus.add(new UserMenu(this));
        menus.add(UserMenu.help(this));
        JMenu interfaces = new JMenu("Interfaces");
        JMenuItem bundles = new JMenuItem("Interfaces and PPP bundles");
        bundles.addActionListener(new DeviceScreen("Interfaces")
        {
            Component build(DeviceContext device)
            {
                // The device context is wrapped in a ConfigContext and bound to the panel before
                // its component is taken.
                TableConfigPanel screen = new TableConfigPanel();
                screen.bind(new ConfigContext(device));
                return screen.getComponent();
            }
        });
        interfaces.add(bundles);
        menus.add(interfaces);
        JMenu services = new JMenu("Services");
        JMenuItem channels = new JMenuItem("Channel states");
        channels.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Needs no device context, so it opens even when nothing is connected; like the
                // market overview it is built before openScreen checks for an open tab.
                openScreen("Channel states", new ChannelStatesPanel());
            }
        });
        services.add(channels);
        JMenuItem components = new JMenuItem("Components");
        components.addActionListener(new DeviceScreen("Components")
        {
            Component build(DeviceContext context)
            {
                return new ComponentTreePanel(context);
            }
        });
        services.add(components);
        menus.add(services);
        JMenu circuits = new JMenu("Circuits");
        JMenuItem circuitEditor = new JMenuItem("Circuit editor");
        circuitEditor.addActionListener(new DeviceScreen("Circuits")
        {
            Component build(DeviceContext context)
            {
                return new CircuitPanel(true, new ConfigContext(context)).getPanel();
            }
        });
        circuits.add(circuitEditor);
        JMenuItem tributaries = new JMenuItem("Tributary capacities");
        tributaries.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // This item depends on the capacity model rather than the device context, but
                // reports the same message when it is missing.
                CapacityModel model = Application.getInstance().getCapacityModel();
                if (model == null)
                {
                    setStatus("Not connected to the device");
                    return;
                }
                // createView runs on every click, even with a Tributary capacities tab open;
                // openScreen then only selects that tab.
                openScreen("Tributary capacities", model.createView());
            }
        });
        circuits.add(tributaries);
        JMenuItem summary = new JMenuItem("Subnet summary");
        summary.addActionListener(new DeviceScreen("Subnet summary")
        {
            Component build(DeviceContext context)
            {
                return new SummaryPanel(new ConfigContext(context)).getPanel();
            }
        });
        circuits.add(summary);
        menus.add(circuits);
        JMenu device = new JMenu("Device");
        JMenuItem clock = new JMenuItem("Date and time");
        clock.addActionListener(new DeviceScreen("Date and time")
        {
            Component build(DeviceContext context)
            {
                return new DateTimePanel(context);
            }
        });
        device.add(clock);
        menus.add(device);
        JMenu diagnostics = new JMenu("Diagnostics");
        JMenuItem ethernet = new JMenuItem("Ethernet diagnostics");
        ethernet.addActionListener(new DeviceScreen("Ethernet diagnostics")
        {
            Component build(DeviceContext context)
            {
                return new DiagnosticsController(context).getComponent();
            }
        });
        diagnostics.add(ethernet);
        menus.add(diagnostics);
        JMenu policer = new JMenu("Policer");
        JMenuItem policerTable = new JMenuItem("Port policers");
        policerTable.addActionListener(new DeviceScreen("Port policers")
        {
            Component build(DeviceContext context)
            {
                return new portal.config.ethernet.policer.PolicerKeys(context).getComponent();
            }
        });
        policer.add(policerTable);
        JMenuItem portTableEditor = new JMenuItem("Port Table Editor");
        portTableEditor.addActionListener(new DeviceScreen("Port Table Editor")
        {
            Component build(DeviceContext context)
            {
                return new portal.config.ethernet.policer.PortTableEditor(context).getComponent();
            }
        });
        policer.add(portTableEditor);
        menus.add(policer);
        JMenu groups = new JMenu("Groups");
        JMenuItem circuitGroups = new JMenuItem("Circuit groups");
        circuitGroups.addActionListener(new DeviceScreen("Circuit groups")
        {
            Component build(DeviceContext context)
            {
                EthernetCircuitConfig editor = new EthernetCircuitConfig();
                editor.refresh(context);
                return editor.getComponent();
            }
        });
        groups.add(circuitGroups);
        menus.add(groups);
        // The menu bar goes on the frame only once every menu has been added to it.
        setJMenuBar(menus);
        this.content = new JTabbedPane();
        // A single space keeps the label's height before any status is set, since a JLabel with
        // empty text takes no height in the layout.
        this.status = new JLabel(" ");
        this.status.setBorder(BorderFactory.createEmptyBorder(2, 6, 2, 6));
        // The tabs take all the space the status line leaves at the bottom.
        getContentPane().add(this.content, BorderLayout.CENTER);
        getContentPane().add(this.status, BorderLayout.SOUTH);
        setSize(1000, 700);
        // The platform chooses where the window first appears.
        setLocationByPlatform(true);
        current = this;
    }

    /**
     * The main window that was opened last, or null before the first.
     */
    public static JFrame find()
    {
        // Typed as JFrame, so callers that need setStatus or openScreen must cast.
        return current;
    }

    /**
     * Shows a screen in the content area, or brings it forward when a screen of that title is open.
     */
    public void openScreen(String title, Component screen)
    {
        // indexOfTab matches titles exactly and returns -1 when none matches; if titles repeat,
        // the first match wins.
        int index = this.content.indexOfTab(title);
        if (index < 0)
        {
            this.content.addTab(title, screen);
            // addTab appends, so the new tab is the last one.
            index = this.content.getTabCount() - 1;
        }
        // Runs in both cases, so an existing tab is brought forward and the screen passed in is
        // left unused.
        this.content.setSelectedIndex(index);
    }

    /**
     * The live device context, or null after saying in the status line that there is none.
     */
    private DeviceContext connectedContext()
    {
        // Read anew on every action, so connecting or disconnecting takes effect on the next menu
        // click.
        DeviceContext context = Application.getInstance().getDeviceContext();
        if (context == null)
        {
            setStatus("Not connected to the device");
        }
        return context;
    }

    /**
     * A menu item's action that opens the screen build makes on the live device context, or brings
     * the open screen of its title forward without building another (whose polls would run on
     * unseen); without a context it says so in the status line and opens nothing.
     */
    private abstract class DeviceScreen implements ActionListener
    {
        /**
         * Must equal the title later passed to openScreen, since both the check here and
         * openScreen find tabs by it.
         */
        private final String title;

        DeviceScreen(String title)
        {
            this.title = title;
        }

        /**
         * Called only after a context is present and no tab has this title; an IOException it
         * throws is reported and no tab is added.
         */
        abstract Component build(DeviceContext context) throws IOException;

        public void actionPerformed(ActionEvent e)
        {
            // The missing-context case has already been written to the status line by
            // connectedContext.
            DeviceContext context = connectedContext();
            if (context == null)
            {
                return;
            }
            // Checked before build so that a second, unseen copy of an open screen is never
            // created.
            int open = content.indexOfTab(this.title);
            if (open >= 0)
            {
                content.setSelectedIndex(open);
                return;
            }
            try
            {
                openScreen(this.title, build(context));
            }
            catch (IOException ex)
            {
                // Only IOException is caught here; runtime exceptions thrown by build propagate
                // out of the listener.
                ErrorReporter.report(ex);
            }
        }
    }

    public void setStatus(String text)
    {
        // Replaces the whole line; each action's message overwrites the one before.
        this.status.setText(text);
    }

    public String getStatus()
    {
        // The text as last set, or the single space before anything was set.
        return this.status.getText();
    }
}
