// Stand-in for the radio device (not the device's software): a small program that serves the
// device's HTTP side (object-definition version and file) from the data files beside it.
package device;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public final class DeviceStub
{

    /** The object-definition file that the device carries. */
    public static final String DEFINITIONS = "definitions.xml";

    private final File folder;
    private HttpServer http;

    public DeviceStub(File folder)
    {
        this.folder = folder;
    }

    /**
     * Usage: DeviceStub [http-port [data-folder]]; 18080 and stubs/device by default.
     */
    public static void main(String[] args) throws IOException
    {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        File folder = new File(args.length > 1 ? args[1] : "stubs/device");
        DeviceStub stub = new DeviceStub(folder);
        stub.start(httpPort);
        System.out.println("Device stand-in: HTTP on 127.0.0.1:" + stub.getHttpPort());
    }

    /**
     * Starts serving on the loopback address; port 0 takes a free one.
     */
    public void start(int httpPort) throws IOException
    {
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        this.http.createContext("/", new HttpHandler()
        {
            public void handle(HttpExchange exchange) throws IOException
            {
                serve(exchange);
            }
        });
        this.http.start();
    }

    public int getHttpPort()
    {
        return this.http.getAddress().getPort();
    }

    public void stop()
    {
        this.http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException
    {
        String path = exchange.getRequestURI().getPath();
        byte[] definitions = Files.readAllBytes(new File(this.folder, DEFINITIONS).toPath());
        byte[] body;
        if (path.equals("/obj_def_version.xml"))
        {
            body = ("<obj_def obj_def_file=\"" + DEFINITIONS + "\" embedded=\"" + versionOf(definitions)
                    + "\" obj_def_size=\"" + definitions.length + "\"/>").getBytes("UTF-8");
        }
        else if (path.equals("/" + DEFINITIONS))
        {
            body = definitions;
        }
        else
        {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "text/xml");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String versionOf(byte[] definitions) throws IOException
    {
        Matcher matcher = Pattern.compile("<objects[^>]*\\sversion=\"([^\"]*)\"").matcher(new String(definitions, "UTF-8"));
        return matcher.find() ? matcher.group(1) : "";
    }
}
