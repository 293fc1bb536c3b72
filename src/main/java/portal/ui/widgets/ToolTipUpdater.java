package portal.ui.widgets;

import portal.publishers.DataSource;
import portal.publishers.Publisher;

import unnamed.SourceChecks;
import unnamed.TextValue;
import unnamed.Trigger;

/**
 * Updates the enabled state and the tooltip of the owner's button from a
 * status value; without status text the owner's default tooltip is used.
 */

final class ToolTipUpdater implements Trigger {

	private DataSource[] sources;
	private Publisher value;

	private ActionButton owner;

	ToolTipUpdater(
		final ActionButton owner,
		final DataSource[] sources,
		final Publisher value) {

		this.owner = owner;
		this.sources = sources;
		this.value = value;
	}

  public final void fire () {
		// While the owner has no target, neither the enabled state nor the tooltip changes.
		if (owner.target != null) {
			// The button is enabled only if all sources are ready and the status is enabled. The
			// status is read only when the sources are ready.
			owner.button.setEnabled
				(SourceChecks.allReady( sources )
				&& ((TextValue) value.getValue()).isFlagged());

			// Text is taken from the status only if it has a value with text. Otherwise the
			// owner's default tooltip is restored.
			if (value.hasValue()
					&& ((TextValue) value.getValue()).hasText()) {
				owner.button.setToolTipText(
					((TextValue) value.getValue()).getText());
			} else {
				owner.button.setToolTipText(owner.toolTip);
			}
		}
	}
}
