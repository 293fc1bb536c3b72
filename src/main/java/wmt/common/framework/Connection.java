package wmt.common.framework;

import java.io.IOException;

// A link to a server that the program opens and closes.
public interface Connection
{
    void connect(String host, int port) throws IOException;

    void close();
}
