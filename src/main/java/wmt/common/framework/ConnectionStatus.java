/*
 * Two fixed statuses with a private constructor and no equals, so they are compared by identity;
 * toString gives their text.
 */
package wmt.common.framework;

/**
 * Whether a connection's far end answers.
 */
public final class ConnectionStatus
{
    public static final ConnectionStatus CONNECTED = new ConnectionStatus("Connected");
    public static final ConnectionStatus DISCONNECTED = new ConnectionStatus("Disconnected");

    private final String text;

    private ConnectionStatus(String text)
    {
        this.text = text;
    }

    public String toString()
    {
        return text;
    }
}
