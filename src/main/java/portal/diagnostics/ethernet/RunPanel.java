/*
 * Wraps a single run button in a view panel and drives it through a run listener. A click goes to
 * RunActionListener, which marks the panel running and starts the sink. After bind, state changes
 * reach ResultUpdater, which resets the button. bind must run before any click, because the click
 * writes to the results publisher that bind stores.
 */
package portal.diagnostics.ethernet;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JComponent;

import portal.publishers.Publisher;
import portal.ui.widgets.PortalWidget;
import portal.ui.widgets.PublisherBinder;
import portal.ui.widgets.RunListener;

import unnamed.Messages;

import wmt.common.gui.utilities.Icons;
import wmt.common.gui.views.ViewPanel;

public final class RunPanel implements PortalWidget {
    RunListener sink = null;
    JButton runButton = new JButton();
    Publisher listener;
    private PublisherBinder binder = new PublisherBinder();
    private ViewPanel panel = new ViewPanel(new BorderLayout());
    /**
     * Set true by RunActionListener and checked by ResultUpdater.
     */
    boolean running = false;

    public RunPanel(RunListener sink) {
        this.sink = sink;
        this.runButton.setIcon(Icons.RUN.getIcon());
        this.runButton.setName(Messages.RUN_BUTTON_NAME.format(new String[0]));
        this.runButton.setMnemonic('N');
        Dimension dimension;
        this.runButton.setMinimumSize(dimension = new Dimension(180, 30));
        this.runButton.setPreferredSize(dimension);
        this.runButton.addActionListener(new RunActionListener(this));
        this.panel.add(this.runButton, "Center");
        // Sets the idle text and enables the button. ResultUpdater calls this again to return the
        // button to its idle look.
        this.resetButton();
    }

    final void resetButton() {
        this.runButton.setText(Messages.RUN_BUTTON_TEXT.format(new String[0]));
        this.runButton.setEnabled(true);
    }

    public final void bind(Publisher results, Publisher state) {
        this.listener = results;
        this.binder.bind(state, this.panel, new ResultUpdater(this, state));
    }

    public final JComponent getComponent() {
        return this.panel;
    }
}
