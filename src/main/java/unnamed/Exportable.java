package unnamed;

import java.io.OutputStream;

/**
 * Something the program writes out to a file of its own name.
 */
public interface Exportable
{
    void writeSettings(OutputStream os);

    String getFileName();
}
