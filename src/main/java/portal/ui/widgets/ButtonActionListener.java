package portal.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import portal.publishers.Actions;

/**
 * The ButtonActionListener runs the owner's action when its button is
 * pressed and then performs the owner's target, if it has one.
 */
final class ButtonActionListener implements ActionListener {

    private ActionButton owner;

    ButtonActionListener(final ActionButton owner) {
        this.owner = owner;
    }

    /**
     * runs the owner's action and performs its target.
     *
     * @param ae the input action event.
     */

    public final void actionPerformed(final ActionEvent ae) {
        // The action always runs first, even when there is no target. The target is performed only
        // after it.
        owner.action.fire();
        if (owner.target != null) {
            Actions.perform(
                    owner.button,
                    owner.target,
                    false);
        }
    }
}
