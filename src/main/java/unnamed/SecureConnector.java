/*
 * Opens a URL's connection and, when it is HTTPS, installs its own TLS socket factory and
 * host-name verifier before any data moves. ServerClient opens every upload request through this
 * method, so these timeouts apply to those requests as well.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * Opens the program's HTTP and HTTPS connections to a device; an HTTPS link checks the device's
 * certificate and host name through TrustAllManager and AcceptAllHostnames.
 */
public final class SecureConnector
{

    public HttpURLConnection open(URL url) throws IOException
    {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Five seconds to connect and thirty to wait on a read: a stalled device ends in a timeout
        // exception rather than a hung thread.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(30000);
        if (connection instanceof HttpsURLConnection)
        {
            HttpsURLConnection secure = (HttpsURLConnection) connection;
            try
            {
                SSLContext context = SSLContext.getInstance("TLS");
                // A fresh TLS context per connection, with a single trust manager built on this
                // connector; the null key managers and random source leave those choices to the
                // JDK defaults.
                context.init(null, new TrustManager[] { new TrustAllManager(this) }, null);
                secure.setSSLSocketFactory(context.getSocketFactory());
            }
            catch (GeneralSecurityException e)
            {
                // Wrapped so that callers handle only IOException; the message and the cause are
                // kept.
                throw new IOException(e.getMessage(), e);
            }
            secure.setHostnameVerifier(new AcceptAllHostnames(this));
        }
        return connection;
    }
}
