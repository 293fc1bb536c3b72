/*
 * Drives the diagnostics screen against the SNMP agent held by the DeviceTestCase fixture. Tests
 * locate components with find, which polls the whole component tree for a label or button text, or
 * a tooltip, that starts with a given prefix. They read the test-state object straight from the
 * agent to check what the screen wrote, and set it on the agent to act as the device: 1 while
 * running, 2 on finishing and 3 after Stop. The chart tests either rebuild the controller after
 * changing an agent value or build a DiagnosticsPanel directly.
 */
package portal.diagnostics.ethernet;

import static org.junit.Assert.assertEquals;

import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.Before;
import org.junit.Test;
import org.snmp4j.smi.OID;

import device.DeviceTestCase;
import portal.config.ethernet.policer.PortConfigs;
import portal.publishers.ColumnSet;
import portal.publishers.DefinitionBase;
import syviza.definition.ColumnDefinitions;
import unnamed.DiagnosticsContext;
import unnamed.DiagnosticsSession;
import unnamed.DeviceContext;
import unnamed.GridPanel;
import unnamed.SnmpManager;
import wmt.common.gui.utilities.Components;

public class DiagnosticsTest extends DeviceTestCase {
    /**
     * Scalar the screen writes to start and stop a run; tests read it through state() and set it
     * through the agent.
     */
    private static final String STATE = "1.3.6.1.4.1.2509.1.1000.0";
    /**
     * Root searched by find; chartShowsThePorts replaces it with a freshly built screen.
     */
    private JComponent screen;

    @Before
    public void start() throws Exception {
        screen = new DiagnosticsController(context).getComponent();
    }

    /** Waits until some component's text (or tooltip) starts with the given text. */
    private JComponent find(String text, boolean tooltip) throws Exception {
        // Up to 100 rounds of 50 ms, about 5 s, before giving up.
        for (int i = 0; i < 100; i++) {
            // Lets pending event-thread updates land before the tree is searched.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
            for (Iterator c = Components.getAllComponents(screen).iterator(); c.hasNext();) {
                Object next = c.next();
                // In tooltip mode, any JComponent's tooltip is checked and its text is ignored;
                // otherwise only JLabel and AbstractButton text counts, and other components yield
                // null.
                String shown = tooltip && next instanceof JComponent ? ((JComponent) next).getToolTipText()
                    : next instanceof JLabel ? ((JLabel) next).getText() : next instanceof AbstractButton ? ((AbstractButton) next).getText() : null;
                // A prefix match, so "Channels: 2" also finds a longer line; the first match in
                // traversal order wins.
                if (shown != null && shown.startsWith(text)) {
                    return (JComponent) next;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing shows " + text);
    }

    private int state() {
        // Read from the agent itself, not through the screen, to see what the screen actually
        // wrote.
        return device.getAgent().get(new OID(STATE)).toInt();
    }

    /** Run starts the device's test and stays disabled while it runs; the status line and tooltip follow. */
    @Test
    public void runWaitsForTheDevice() throws Exception {
        // Waiting for the Idle tooltip ensures the screen has loaded its status before Run is
        // clicked.
        find("Idle", true);
        final AbstractButton run = (AbstractButton) find("Run", false);
        run.doClick();
        // The component now reading Running must be disabled while the run lasts.
        assertEquals(false, find("Running", false).isEnabled());
        find("Running", true);
        assertEquals(1, state());
        // Setting 2 on the agent is what the device does when it finishes; the screen should then
        // show Done and re-enable Run.
        device.getAgent().put(STATE + " i 2");
        find("Done", true);
        assertEquals(true, find("Run", false).isEnabled());
        find("Channels: 2", false);
    }

    /** Stop cancels the run: the device is told to stop and the button returns to idle. */
    @Test
    public void stopEndsTheRun() throws Exception {
        ((AbstractButton) find("Run", false)).doClick();
        find("Running", true);
        ((AbstractButton) find("Stop", false)).doClick();
        // Stop takes effect asynchronously, so this polls up to 200 × 50 ms until Run is enabled
        // and the state is 3; each find call can itself wait up to 5 s.
        for (int i = 0; i < 200 && !(find("Run", false).isEnabled() && state() == 3); i++) {
            Thread.sleep(50);
        }
        assertEquals(true, find("Run", false).isEnabled());
        assertEquals(3, state());
    }

    /** Each channel shows its VC label, active only while its own row has status 0, and its status if any; a run reads a change. */
    @Test
    public void channelsFollowTheTable() throws Exception {
        // Channel entries are separated by two spaces; VC2 starts active, according to the rule in
        // the test's description.
        find("VC1 Passed  VC2 active  ", false);
        // This changes a channel table value, but the screen reads it only on the next run, so the
        // text changes only after the run below ends.
        device.getAgent().put("1.3.6.1.4.1.2509.2.1003.2 i 1");
        ((AbstractButton) find("Run", false)).doClick();
        find("Running", true);
        device.getAgent().put(STATE + " i 2");
        find("VC1 Passed  VC2 Passed  ", false);
    }

    /** The chart: a widget per port (a plot for active ones) with the selected port highlighted, a swatch per row, the counts. */
    @Test
    public void chartShowsThePorts() throws Exception {
        // The value changed here is read when the screen starts, so the context is closed and
        // reopened against the same local agent port and the controller rebuilt.
        device.getAgent().put("1.3.6.1.4.1.2509.1.18.4 i 2");
        context.close();
        context = new DeviceContext(new SnmpManager("127.0.0.1", device.getSnmpPort()));
        screen = new DiagnosticsController(context).getComponent();
        String shown = null;
        // The expected string gives the grid's widget count, the swatch count, the grid's border
        // title and the names of opaque widgets. Six widgets means four ports plus a plot for each
        // of two active ones, and four swatches means one per row.
        for (int i = 0; i < 100 && !"6 4 Ports: 4  Channels: 2 Port 4".equals(shown); i++) {
            Thread.sleep(50);
            GridPanel grid = null;
            int swatches = 0;
            for (Iterator c = Components.getAllComponents(screen).iterator(); c.hasNext();) {
                Object next = c.next();
                // Keeps the last GridPanel met in the traversal.
                grid = next instanceof GridPanel ? (GridPanel) next : grid;
                swatches += next instanceof ColorSwatch ? 1 : 0;
            }
            String selected = "";
            for (int w = 0; grid != null && w < grid.getComponentCount(); w++) {
                // An opaque widget is taken as the highlighted one; the names of all such widgets
                // are joined.
                selected += ((JComponent) grid.getComponent(w)).isOpaque() ? grid.getComponent(w).getName() : "";
            }
            // Stays null until a grid with a titled border exists, so the loop keeps polling.
            shown = grid == null || !(grid.getBorder() instanceof TitledBorder) ? null : grid.getComponentCount() + " " + swatches
                + " " + ((TitledBorder) grid.getBorder()).getTitle() + " " + selected;
        }
        assertEquals("6 4 Ports: 4  Channels: 2 Port 4", shown);
    }

    /** Without the chart, the active ports get no plot: one widget per port. */
    @Test
    public void noPlotsWithoutTheChart() throws Exception {
        // The panel is built directly, with one column set on each side, instead of through the
        // controller.
        DiagnosticsPanel chart = new DiagnosticsPanel(new ColumnSet(new DefinitionBase[] { PortConfigs.portConfigTable.portMode() }),
            new ColumnSet(new DefinitionBase[] { PortConfigs.portConfigTable.maxFrameSize() }), new DiagnosticsContext(true), false, true, 120);
        // The session pairs the port result table with the channel and status table from the same
        // context.
        chart.refresh(new DiagnosticsSession(context, context.getTable(new DefinitionBase[] { DiagnosticsController.PORT_RESULT }),
            context.getTable(new DefinitionBase[] { ColumnDefinitions.CHANNEL, ColumnDefinitions.STATUS }), true));
        for (int i = 0; i < 100 && chart.chartView.getComponentCount() < 4; i++) {
            Thread.sleep(50);
        }
        // An extra 300 ms after four widgets appear gives any late plot time to be added, so the
        // exact count of 4 would catch it.
        Thread.sleep(300);
        assertEquals(4, chart.chartView.getComponentCount());
    }
}
