package portal.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import unnamed.DateRangeFormatter;

/**
 * Listens for an action event which closes the owner's dialog and marks
 * it as dismissed.
 */

final class DismissListener implements ActionListener {

	private FormSupport owner;

	DismissListener(final FormSupport owner) {
		this.owner = owner;
	}

  public final void actionPerformed (final ActionEvent evt) {
		// The dialog is deactivated and hidden before dismissed becomes true. Anyone watching
		// dismissed finds the window already gone.
		owner.dialog.setActive(false);
		owner.dialog.getWindow().setVisible(false);

		owner.dismissed.setValue(
			DateRangeFormatter.boxBoolean( true ));
	}
}
