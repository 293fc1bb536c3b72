/*
 * Keeps the indicator's tooltip in step with its state by setting it to the current state name
 * from StatusIndicator each time the trigger fires.
 */
package portal.diagnostics.ethernet;

import unnamed.Trigger;

final class TooltipUpdater implements Trigger {
    private StatusIndicator owner;

    TooltipUpdater(StatusIndicator owner) {
        this.owner = owner;
    }

    public final void fire() {
        this.owner.component.setToolTipText(StatusIndicator.getStateName(this.owner));
    }
}
