/*
 * A trigger that, when fired, copies the source's numeric value into the owner's selected mode as
 * an alarm mode.
 */
package unnamed;

import portal.publishers.Publisher;

final class ValueTrigger implements Trigger {
	private Publisher source;
	private TableConfigPanel owner;

	ValueTrigger(final TableConfigPanel owner, final Publisher source) {
		this.owner = owner;
		this.source = source;
	}

	public final void fire() {
		// When the source has no value, the owner's selection is left unchanged.
		if (this.source.hasValue()) {
			final NumericValue mode = (NumericValue) this.source.getValue();
			this.owner.selectedMode = AlarmMode.fromCode(mode.intValue());
		}
	}
}
