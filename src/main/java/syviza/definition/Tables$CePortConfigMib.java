package syviza.definition;

import portal.publishers.Column;
import portal.publishers.ConfigAttributeKey;
import portal.publishers.TableColumns;

/** The device's Ethernet port configuration table. */
public interface Tables$CePortConfigMib extends TableColumns {
    @ConfigAttributeKey(ConfigAttribute.ETH_CONFIG_PORT_FLOW_CONTROL)
    Column flowControl();
}
