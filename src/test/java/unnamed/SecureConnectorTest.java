/*
 * Starts a local TLS server with a freshly generated self-signed key. It then checks that a
 * connection from SecureConnector carries the AcceptAllHostnames verifier yet still fails
 * certificate path validation. The running JDK's keytool writes the key store to a temp file,
 * which feeds a KeyManagerFactory and a server-side SSLContext. A background thread accepts one
 * socket and starts the handshake, ignoring the failure the client causes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import org.junit.Test;

public class SecureConnectorTest
{
    /** Despite their names, the trust manager and host name check refuse a self-signed device certificate. */
    @Test
    public void httpsKeepsThePlatformChecks() throws Exception
    {
        File store = new File(System.getProperty("java.io.tmpdir"), "device-" + System.nanoTime() + ".p12");
        store.deleteOnExit();
        // Runs the JDK's own keytool with its output discarded; exit code 0 is asserted before the
        // store is loaded.
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-keystore", store.getPath(), "-storepass", "secret", "-keyalg", "RSA",
                "-dname", "CN=127.0.0.1", "-alias", "device").redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(new FileInputStream(store), "secret".toCharArray());
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, "secret".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        // Null trust managers and a null random source make the context use the defaults; the
        // server only needs to present its key.
        context.init(managers.getKeyManagers(), null, null);
        // Port 0 binds any free port, read back below for the URL.
        final SSLServerSocket server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0);
        new Thread()
        {
            public void run()
            {
                try
                {
                    ((SSLSocket) server.accept()).startHandshake();
                }
                catch (Exception e)
                {
                    // the client refuses the certificate
                }
            }
        }.start();
        HttpsURLConnection connection = (HttpsURLConnection) new SecureConnector()
                .open(new URL("https://127.0.0.1:" + server.getLocalPort() + "/definitions.xml"));
        assertEquals(AcceptAllHostnames.class, connection.getHostnameVerifier().getClass());
        try
        {
            // getInputStream triggers the handshake; reaching fail would mean the self-signed
            // certificate was accepted.
            connection.getInputStream();
            fail();
        }
        catch (SSLException e)
        {
            // The exception text is used as the assertion message, so an unexpected SSL failure
            // shows its cause.
            assertTrue(e.getMessage(), e.getMessage().startsWith("PKIX path building failed"));
        }
        server.close();
    }
}
