/*
 * Trigger that restyles a status cell from its market state. When the state has a value, the item
 * is active or triggered, and the root is enabled, the header takes the state color and the status
 * text's matte border a darker shade of it. Otherwise both fall back to the default color. The
 * root tooltip shows the market spread text only while that text has a value and the root is
 * enabled.
 */
package unnamed;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import wmt.common.framework.StateColor;

final class BorderUpdater implements Trigger {
	private ItemDescriptor status;
	private JLabel header;
	private SizeMode sizeMode;
	private StatusCell owner;
	
	BorderUpdater(final StatusCell statusCell, final ItemDescriptor status, final JLabel header, 
		final SizeMode sizeMode)
	{
		owner = statusCell;
		this.status = status;
		this.header = header;
		this.sizeMode = sizeMode;
	}
	
	/**
	 *  Updates the header background, the frame border and the tooltip.
	 */
	public void fire()
	{
		Color shadowColor = null;
		if ((owner.m_marketState.hasValue()) && ((status.isActive()) || (status.isTriggered()))
				&& (owner.m_root.isEnabled()))
		{
			shadowColor = ((StateColor) owner.m_marketState.getValue()).getColor().darker();
			header.setBackground(((StateColor) owner.m_marketState.getValue()).getColor());
		} else {
			header.setBackground(StateColor.DEFAULT.getColor());
			shadowColor = StateColor.DEFAULT.getColor().darker();
		}

		// The wide size draws a 1-pixel line on the left. Every other size draws it along the top.
		if (sizeMode == SizeMode.WIDE) {
			owner.m_statusText.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 0, shadowColor));
		} else {
			owner.m_statusText.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, shadowColor));
		}

		// A null tooltip text turns the Swing tooltip off.
		owner.m_root.setToolTipText((owner.m_marketSpread.hasValue()) && (owner.m_root.isEnabled()) ? 
			(String) owner.m_marketSpread.getValue() : null);
	}
}
