/*
 * Assembles the diagnostics screen around one run-state publisher and two device tables, ports and
 * channels. The control row holds the run panel, a Stop button and a state indicator. The centre
 * shows the channel summary above the chart, and the bottom shows a status text derived from
 * state, ports and channels. Each change of the state publisher starts a background poll of the
 * run state; when the run leaves state 1, both tables are refreshed so the bound labels and chart
 * update.
 */
package portal.diagnostics.ethernet;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.config.ethernet.policer.PortConfigs;
import portal.publishers.ColumnSet;
import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.ui.widgets.PublisherBinder;

import syviza.definition.ColumnDefinitions;
import syviza.definition.FakeDefinition;

import portal.publishers.DefinitionBase;
import unnamed.DeviceContext;
import unnamed.DeviceTable;
import unnamed.DiagnosticsContext;
import unnamed.DiagnosticsSession;
import unnamed.NumericValue;
import unnamed.Tasks;
import unnamed.Trigger;

/** The Ethernet diagnostics screen: runs the device's test, stops it, shows its state and results. */
public final class DiagnosticsController {
    static final FakeDefinition RUN_STATE = new FakeDefinition("DIAG_RUN_STATE");
    static final FakeDefinition PORT_RESULT = new FakeDefinition("DIAG_PORT_RESULT");
    /**
     * Firing this publisher starts a run-state poll; its value also feeds the status text.
     */
    final Publisher state = new Publisher();
    /**
     * The poller thread while one is running; endRun sets it back to null.
     */
    Thread runningTask;
    private final DeviceContext context;
    private final Publisher runState;
    private final DeviceTable ports;
    private final DeviceTable channels;
    private final JPanel panel = new JPanel(new BorderLayout());
    private final JLabel results = new JLabel(" ");
    private final JLabel status = new JLabel(" ");

    public DiagnosticsController(DeviceContext context) {
        this.context = context;
        this.runState = context.getPublisher(RUN_STATE);
        this.ports = context.getTable(new DefinitionBase[] { PORT_RESULT });
        // The channel table holds the CHANNEL and STATUS columns that ChannelDiagnostics reads row
        // by row.
        this.channels = context.getTable(new DefinitionBase[] { ColumnDefinitions.CHANNEL, ColumnDefinitions.STATUS });
        RunPanel run = new RunPanel(new ActionSink(this));
        run.bind(this.runState, this.runState);
        JButton stop = new JButton("Stop");
        stop.addActionListener(new StopActionListener(this));
        JPanel controls = new JPanel(new FlowLayout(FlowLayout.LEFT));
        controls.add(run.getComponent());
        controls.add(stop);
        controls.add(new StatusIndicator(this.runState).component);
        this.panel.add(controls, BorderLayout.NORTH);
        DiagnosticsPanel chart = new DiagnosticsPanel(new ColumnSet(new DefinitionBase[] { PortConfigs.portConfigTable.portMode() }),
            new ColumnSet(new DefinitionBase[] { PortConfigs.portConfigTable.maxFrameSize() }), new DiagnosticsContext(true), true, true, 120);
        chart.refresh(new DiagnosticsSession(context, this.ports, this.channels, true));
        JPanel center = new JPanel(new BorderLayout());
        center.add(this.results, BorderLayout.NORTH);
        center.add(chart.getComponent(), BorderLayout.CENTER);
        this.panel.add(center, BorderLayout.CENTER);
        this.panel.add(this.status, BorderLayout.SOUTH);
        final ChannelDiagnostics diagnostics = new ChannelDiagnostics(this.channels);
        final Publisher text = new DerivedPublisher(new StatusTextProvider(this, this.ports, this.channels), new Publisher[] { this.state, this.ports, this.channels });
        PublisherBinder binder = new PublisherBinder();
        binder.bind(text, this.status, new Trigger() {
            public void fire() {
                // A single space instead of an empty string keeps the label's height when there is
                // no text.
                status.setText(text.hasValue() ? String.valueOf(text.getValue()) : " ");
            }
        });
        binder.bind(this.channels, this.results, new Trigger() {
            public void fire() {
                // Rebuilt from the whole channel table each time the binder fires for it.
                results.setText(diagnostics.describe());
            }
        });
        this.state.addTrigger(new Trigger() {
            public void fire() {
                follow();
            }
        });
    }

    /** Reads the run state again until the device leaves running, then reads the results. */
    private void follow() {
        this.runningTask = Tasks.start(new Runnable() {
            public void run() {
                try {
                    // Because this is a do-while, the state is always re-read at least once, after
                    // a first 500 ms wait; 1 is the running code ("Running" in StatusIndicator's
                    // names).
                    do {
                        Thread.sleep(500);
                        context.refresh(runState);
                    } while (((Number) runState.getValue()).intValue() == 1);
                    // An interrupt during the sleep ends the poll without calling endRun, so
                    // runningTask and the tables are left as they were.
                    endRun(DiagnosticsController.this, false);
                } catch (InterruptedException e) {
                }
            }
        }, "diagnostics");
    }

    /** The run has ended; a stopped run tells the device to stop. */
    static void endRun(DiagnosticsController owner, boolean stopped) {
        owner.runningTask = null;
        if (stopped) {
            // 3 is the stopped code ("Stopped" in StatusIndicator); it is written before the
            // tables are re-read.
            owner.runState.setValue(new NumericValue(3));
        }
        // Both tables are refreshed in every case, so the results label and status text show the
        // run's outcome.
        owner.context.refresh(owner.ports);
        owner.context.refresh(owner.channels);
    }

    public JComponent getComponent() {
        return this.panel;
    }
}
