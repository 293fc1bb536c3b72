/*
 * Restores the run button once a run result arrives.
 */
package portal.diagnostics.ethernet;

import portal.publishers.Publisher;

import unnamed.NumericValue;
import unnamed.Trigger;

final class ResultUpdater implements Trigger {
    private Publisher state;
    private RunPanel owner;

    ResultUpdater(RunPanel owner, Publisher state) {
        this.owner = owner;
        this.state = state;
    }

    public final void fire() {
        // A value of 1 leaves the button busy. Any other value while a run is marked running
        // restores the button and disables the sink.
        if (this.state.hasValue()) {
            int result = ((NumericValue) this.state.getValue()).intValue();
            if (this.owner.running && result != 1) {
                this.owner.resetButton();
                this.owner.sink.setEnabled(false);
            }
        }
    }
}
