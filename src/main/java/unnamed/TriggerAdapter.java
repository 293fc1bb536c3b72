/*
 * A trigger that asks the owning panel to refresh its channels when fired.
 */
package unnamed;

final class TriggerAdapter implements Trigger {
	private TableConfigPanel owner;

	TriggerAdapter(final TableConfigPanel owner) {
		this.owner = owner;
	}

	public final void fire() {
		this.owner.refreshChannels();
	}
}
