/*
 * Trigger that rebuilds a status cell's tooltip markup and indicators from an online flag and from
 * transmit and receive traffic values. The online flag sets the left indicator color and the
 * status line, and the traffic pair picks a traffic line and icon. These lines go before the
 * cell's m_marketSpread text. The status icon and the tooltip change only while that text has a
 * value; otherwise the tooltip is cleared.
 */
package unnamed;

import portal.publishers.Publisher;
import wmt.common.gui.utilities.Icons;

final class TooltipUpdater implements Trigger {
	private Publisher onlineFlag, txTraffic, rxTraffic;
	private StatusCell owner;
	
	TooltipUpdater(final StatusCell statusCell, final Publisher onlineFlag, final Publisher txTraffic, final Publisher rxTraffic) {
		owner = statusCell;
		this.onlineFlag = onlineFlag;
		this.txTraffic = txTraffic;
		this.rxTraffic = rxTraffic;
	}
	
	/**
	 * Updates the tooltip text and the alarm label.
	 */
	public void fire() {
		String result = "<tooltip>";
		LinkState iconName = LinkState.OFFLINE;
		String status;
		LinkState windIcon;
		
		// Check if we are online
		if ((onlineFlag.hasValue()) && (((Boolean) onlineFlag.getValue()).booleanValue())) {
			owner.m_leftOrderIndicator.setColor(StatusCell.activeColor);
			status = Messages.STATUS_ONLINE.format(new String[0]);
			windIcon = LinkState.ONLINE;
		} else {
			owner.m_leftOrderIndicator.setColor(StatusCell.idleColor);
			status = Messages.STATUS_OFFLINE.format(new String[0]);
			windIcon = LinkState.OFFLINE;
		}
		
		String netStatus = Messages.TRAFFIC_UNKNOWN.format(new String[0]);
		
		// Check if we're receiving or transmitting
		if ((txTraffic.hasValue()) && (rxTraffic.hasValue())) {
			if ((((NumericValue) txTraffic.getValue()).floatValue() > 0.0F) && (((NumericValue) rxTraffic.getValue()).floatValue() > 0.0F)) {
				iconName = LinkState.OFFLINE_TXRX;
				netStatus = Messages.TRAFFIC_TX_RX.format(new String[0]);
			} else if (((NumericValue) txTraffic.getValue()).floatValue() > 0.0F) {
				iconName = LinkState.OFFLINE_TXRX;
				netStatus = Messages.TRAFFIC_TX.format(new String[0]);
			} else if (((NumericValue) rxTraffic.getValue()).floatValue() > 0.0F) {
				iconName = LinkState.OFFLINE_TXRX;
				netStatus = Messages.TRAFFIC_RX.format(new String[0]);
			} else {
				iconName = LinkState.OFFLINE;
				netStatus = Messages.TRAFFIC_NONE.format(new String[0]);
			}
		}
		
		if (owner.m_marketSpread.hasValue()) {
			String customTooltip = (String) owner.m_marketSpread.getValue();
			// Each line is a label element with value and icon attributes, and the icon attribute
			// takes the LinkState's string form.
			String defaultTooltip = result
				+ "<label value=\"" + status + "\" icon=\"" + windIcon + "\"/>"
				+ "<label value=\"" + netStatus + "\" icon=\"" + iconName.toString() + "\"/>";
			
			// The m_mktAsk Boolean controls both the status icon's visibility and the extra alarm
			// line.
			boolean newAlarm = owner.m_mktAsk.hasValue() && ((Boolean) owner.m_mktAsk.getValue()).booleanValue();
			owner.m_statusIcon.setVisible(newAlarm);
			if (newAlarm) {
				defaultTooltip += "<label value=\"" + Messages.ALARM_ACTIVE.format(new String[0]) + "\" icon=\""
					+ Icons.ALARM.getName() + "\"/>";
			}
			
			// An empty label separates the generated lines from the custom text.
			defaultTooltip += "<label value=\"\"/>";
			result = defaultTooltip + customTooltip;
			// The closing tag is added only here. A disabled root leaves the previous tooltip in
			// place, but the status icon is still updated.
			if (owner.m_root.isEnabled())
				owner.m_composite.setToolTipText(result + "</tooltip>");
		} else {
			owner.m_composite.setToolTipText(null);
		}
	}
}
