/*
 * Stops an in-progress run when its button is clicked.
 */
package portal.diagnostics.ethernet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import unnamed.Tasks;

final class StopActionListener implements ActionListener {
    private DiagnosticsController owner;

    StopActionListener(DiagnosticsController owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        // Does nothing when no task is running. Otherwise it cancels the task and ends the run on
        // the controller with the flag true.
        if (this.owner.runningTask != null) {
            Tasks.cancel(this.owner.runningTask);
            DiagnosticsController.endRun(this.owner, true);
        }
    }
}
