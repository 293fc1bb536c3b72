package unnamed;

import wmt.common.framework.StateColor;

final class BackgroundUpdater implements Trigger {
	private StatusCell owner;
	
	BackgroundUpdater(final StatusCell statusCell) {
		owner = statusCell;
	}
	
	/**
	 * Falls back to the default colour when the state has no value or the container is disabled.
	 */
	public void fire() {
		if (owner.state.hasValue() && owner.container.isEnabled()) {
			owner.container.setBackground(((StateColor) owner.state.getValue()).getColor());
		} else {
			owner.container.setBackground(StateColor.DEFAULT.getColor());
		}
	}
}
