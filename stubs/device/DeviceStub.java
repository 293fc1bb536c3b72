// Stand-in for the radio device (not the device's software): a small program that serves the
// device's HTTP side (object-definition version and file) and its SNMP agent from the data files
// beside it.
package device;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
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

    /** The device's objects and their starting values. */
    public static final String DATA = "device.data";

    private final File folder;
    private final SnmpAgent snmp = new SnmpAgent();
    private HttpServer http;

    public DeviceStub(File folder)
    {
        this.folder = folder;
    }

    /**
     * Usage: DeviceStub [http-port [snmp-port [data-folder]]]; 18080, 16100 and stubs/device by
     * default.
     */
    public static void main(String[] args) throws IOException
    {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        int snmpPort = args.length > 1 ? Integer.parseInt(args[1]) : 16100;
        DeviceStub stub = new DeviceStub(new File(args.length > 2 ? args[2] : "stubs/device"));
        stub.start(httpPort, snmpPort);
        System.out.println("Device stand-in: HTTP on 127.0.0.1:" + stub.getHttpPort() + ", SNMP on 127.0.0.1:"
                + stub.getSnmpPort());
        // each line typed in ("OID TYPE VALUE", as in device.data) changes a value of the running device
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            stub.getAgent().put(line);
        }
    }

    /**
     * Starts serving on the loopback address; port 0 takes a free one.
     */
    public void start(int httpPort, int snmpPort) throws IOException
    {
        this.snmp.load(new File(this.folder, DATA));
        this.snmp.start(snmpPort);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        this.http.createContext("/", new HttpHandler()
        {
            public void handle(HttpExchange exchange) throws IOException
            {
                serve(exchange);
            }
        });
        this.http.createContext("/upload/", new UploadService(this.folder));
        this.http.start();
    }

    public int getHttpPort()
    {
        return this.http.getAddress().getPort();
    }

    public int getSnmpPort()
    {
        return this.snmp.getPort();
    }

    public SnmpAgent getAgent()
    {
        return this.snmp;
    }

    public void stop() throws IOException
    {
        this.http.stop(0);
        this.snmp.stop();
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
        reply(exchange, 200, body);
    }

    /**
     * Sends an XML reply with that status.
     */
    static void reply(HttpExchange exchange, int code, byte[] body) throws IOException
    {
        exchange.getResponseHeaders().set("Content-Type", "text/xml");
        exchange.sendResponseHeaders(code, body.length);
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
