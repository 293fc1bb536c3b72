/*
 * Key columns shared by port tables: instance, port, protected-port flag and type, plus a mode
 * column tied by its annotation to ETH_CONFIG_PORT_MODE.
 */
package portal.config.ethernet.policer;

import portal.publishers.Column;
import portal.publishers.ConfigAttributeKey;
import portal.publishers.KeyColumn;
import portal.publishers.TableColumns;

import syviza.definition.ConfigAttribute;

public interface GeV3PortAndChannelTable$PortKeyTable extends TableColumns {
    KeyColumn instance();

    KeyColumn port();

    KeyColumn isProtectedPort();

	@ConfigAttributeKey(ConfigAttribute.ETH_CONFIG_PORT_MODE)
    Column mode();

    KeyColumn type();
}
