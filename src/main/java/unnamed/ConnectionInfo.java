package unnamed;

import wmt.common.framework.ConnectionStatus;

/**
 * What is known of a connection: its status, address and description.
 */
public interface ConnectionInfo
{
    ConnectionStatus getConnectionStatus();

    boolean isAvailable();

    String getAddress();

    String getDescription();
}
