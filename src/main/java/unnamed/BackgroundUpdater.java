/*
 * Trigger that paints the owner's root with the market-state color while that state has a value
 * and the root is enabled, and with the default state color otherwise.
 */
package unnamed;

import wmt.common.framework.StateColor;

final class BackgroundUpdater implements Trigger {
	private StatusCell owner;
	
	BackgroundUpdater(final StatusCell statusCell) {
		owner = statusCell;
	}
	
	public void fire() {
		if (owner.m_marketState.hasValue() && owner.m_root.isEnabled()) {
			owner.m_root.setBackground(((StateColor) owner.m_marketState.getValue()).getColor());
		} else {
			owner.m_root.setBackground(StateColor.DEFAULT.getColor());
		}
	}
}
