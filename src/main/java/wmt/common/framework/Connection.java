package wmt.common.framework;

import java.io.IOException;

// A link to a server that the program opens and closes; it may report changes of the components it manages.
public interface Connection extends ElementManager
{
    void connect(String host, int port) throws IOException;

    void close();

    /** Lets go of the link: closes it. */
    default void release()
    {
        close();
    }

    /** A link that manages no components never reports a change. */
    default void addComponentListener(ElementStateListener listener, ManagedComponent component)
    {
    }
}
