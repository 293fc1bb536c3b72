/*
 * Handles a click on the run button.
 */
package portal.diagnostics.ethernet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import unnamed.Messages;
import unnamed.NumericValue;

final class RunActionListener implements ActionListener {
    private RunPanel owner;

    RunActionListener(RunPanel owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        // Publishes 1 to the results publisher and marks the panel running before the sink starts,
        // so ResultUpdater treats the run as in progress. The button is disabled to block repeated
        // clicks.
        this.owner.listener.setValue(new NumericValue(1.0D));
        this.owner.running = true;
        this.owner.runButton.setText(Messages.RUNNING_BUTTON_TEXT.format(new String[0]));
        this.owner.runButton.setEnabled(false);
        this.owner.sink.start();
    }
}
