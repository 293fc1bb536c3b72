package wmt.common.app;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.Host;
import unnamed.SecureConnector;

/**
 * Asks a device over HTTP which object-definition file it carries, with its version and size.
 */
public final class ObjectDefinitionFetcher
{

    /** The device's page that describes its object definitions. */
    public static final String VERSION_PAGE = "/obj_def_version.xml";

    private final int port;

    public ObjectDefinitionFetcher(int port)
    {
        super();
        this.port = port;
    }

    /**
     * The description as the device sends it, an XML element.
     */
    public String fetch(Host host) throws IOException
    {
        URL url = new URL("http", host.getHostName(), this.port, VERSION_PAGE);
        HttpURLConnection connection = new SecureConnector().open(url);
        try
        {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
            {
                throw new FetchException(url + ": " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n = in.read(buffer); n >= 0; n = in.read(buffer))
            {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        }
        finally
        {
            connection.disconnect();
        }
    }
}
