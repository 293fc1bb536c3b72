/*
 * Declares the device's Ethernet port configuration table as accessor methods, each bound by its
 * ConfigAttributeKey annotation to one configuration attribute, so a caller gets a port column by
 * calling the method instead of naming the attribute.
 */
package syviza.definition;

import portal.publishers.Column;
import portal.publishers.ConfigAttributeKey;
import portal.publishers.TableColumns;

/** The device's Ethernet port configuration table (its columns are the port Attributes of those objects). */
public interface Tables$CePortConfigMib extends TableColumns {
    @ConfigAttributeKey(ConfigAttribute.ETH_CONFIG_PORT_FLOW_CONTROL)
    Column flowControl();

    @ConfigAttributeKey(ConfigAttribute.ETH_CONFIG_PORT_MODE)
    Attribute portMode();

    @ConfigAttributeKey(ConfigAttribute.ETH_CONFIG_PORT_MAX_FRAME_SIZE)
    Attribute maxFrameSize();

    @ConfigAttributeKey(ConfigAttribute.ETH_CONFIG_PORT_MASTER_SLAVE_MODE)
    Attribute masterSlave();

    @ConfigAttributeKey(ConfigAttribute.ETH_CONFIG_PORT_FLAG)
    Attribute portFlag();

    /**
     * Unlike the other port columns, this one is keyed by a CE_CONFIG attribute rather than an
     * ETH_CONFIG one.
     */
    @ConfigAttributeKey(ConfigAttribute.CE_CONFIG_PORT_MAX_SET_CAPACITY)
    Attribute capacityLimit();
}
