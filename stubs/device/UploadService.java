// Stand-in for the device's software-upload service (its HTTP pages under /upload/): login,
// reset, the upload of a package file by file as the device asks for them, progress per channel
// over time, and activation; password, channels and timing come from upload.properties.
package device;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * Handles every /upload/ request under one lock. A login whose body equals the configured password
 * adds its session value to a set, and every other page answers 403 for a session not in that set.
 * A start page queues the named .bdf and picks the channels. Each file sent must be one still
 * queued; the .bdf adds its listed lines to the queue. Once the queue empties, a clock starts, and
 * full queries report progress over the configured seconds. Activation is refused while an
 * upload's progress is under 100; otherwise it copies the stored package name into the primary or
 * secondary slot.
 */
public final class UploadService implements HttpHandler
{

    /** The service's settings file beside the device's other data. */
    public static final String SETTINGS = "upload.properties";

    private final String password;
    private final List channels;
    private final long programmingMillis;
    private final Set sessions = new HashSet();
    /** The files the device asks for next, the package's .bdf first. */
    private final LinkedList queue = new LinkedList();
    /** The channels of the upload under way, or null when there is none. */
    private List uploadChannels;
    private String bdfName;
    private long programmingStart = -1;
    private String stored;
    private String primary;
    private String secondary;

    public UploadService(File folder) throws IOException
    {
        Properties settings = new Properties();
        InputStream in = new FileInputStream(new File(folder, SETTINGS));
        try
        {
            settings.load(in);
        }
        finally
        {
            in.close();
        }
        this.password = settings.getProperty("password");
        this.channels = Arrays.asList(settings.getProperty("channels").split(","));
        this.stored = settings.getProperty("package");
        this.programmingMillis = Long.parseLong(settings.getProperty("seconds")) * 1000;
    }

    public synchronized void handle(HttpExchange exchange) throws IOException
    {
        Map params = parse(exchange.getRequestURI().getRawQuery());
        String page = exchange.getRequestURI().getPath().substring("/upload/".length());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String session = (String) params.get("session");
        List asked = params.get("channels") == null || params.get("channels").equals("") ? null
                : Arrays.asList(((String) params.get("channels")).split(","));
        if (page.equals("login"))
        {
            if (!this.password.equals(new String(body, "UTF-8")))
            {
                reply(exchange, 403, "<login result=\"refused\"/>");
                return;
            }
            this.sessions.add(session);
            reply(exchange, 200, "<login result=\"ok\"/>");
        }
        else if (!this.sessions.contains(session))
        {
            reply(exchange, 403, "<error>not logged in</error>");
        }
        else if (page.equals("reset"))
        {
            this.uploadChannels = null;
            this.queue.clear();
            this.programmingStart = -1;
            System.out.println("Upload service: reset");
            reply(exchange, 200, "<reset/>");
        }
        else if (page.equals("start"))
        {
            String bdf = (String) params.get("bdf");
            if (bdf == null || !bdf.endsWith(".bdf") || asked != null && !this.channels.containsAll(asked))
            {
                reply(exchange, 400, "<error>no package description or unknown channel</error>");
                return;
            }
            this.bdfName = bdf;
            this.uploadChannels = asked != null ? asked : this.channels;
            this.queue.clear();
            this.queue.add(bdf);
            this.programmingStart = -1;
            System.out.println("Upload service: upload of " + bdf + " to " + this.uploadChannels);
            reply(exchange, 200, "<upload bdf=\"" + bdf + "\" channels=\"" + this.uploadChannels.size() + "\"/>");
        }
        else if (page.equals("file"))
        {
            receive(exchange, (String) params.get("name"), body);
        }
        else if (page.equals("query") && "dlq".equals(params.get("type")))
        {
            String next = this.queue.isEmpty() ? "" : (String) this.queue.getFirst();
            reply(exchange, 200, "<dlq dlqFile=\"" + next + "\" dlqCtl=\"" + (next.equals("") ? "0" : "1") + "\"/>");
        }
        else if (page.equals("query") && "full".equals(params.get("type")))
        {
            reply(exchange, 200, fullStatus(asked != null ? asked : this.channels));
        }
        else if (page.equals("activate"))
        {
            activate(exchange, (String) params.get("mode"));
        }
        else
        {
            reply(exchange, 404, "<error>unknown request</error>");
        }
    }

    /**
     * Takes a file the device asked for; the .bdf names the package's other files, one a line.
     */
    private void receive(HttpExchange exchange, String name, byte[] body) throws IOException
    {
        if (!this.queue.remove(name))
        {
            reply(exchange, 409, "<error>file not asked for</error>");
            return;
        }
        if (name.equals(this.bdfName))
        {
            String[] lines = new String(body, "UTF-8").split("\r?\n");
            for (int i = 0; i < lines.length; i++)
            {
                if (!lines[i].trim().equals("") && !lines[i].startsWith("#"))
                {
                    this.queue.add(lines[i].trim());
                }
            }
        }
        System.out.println("Upload service: received " + name + " (" + body.length + " bytes)");
        if (this.queue.isEmpty())
        {
            this.programmingStart = System.currentTimeMillis();
        }
        reply(exchange, 200, "<file name=\"" + name + "\"/>");
    }

    /**
     * Each channel's state: ctl 0 idle (no pcnt), 1 loading, 2 programming, 3 programmed.
     */
    private String fullStatus(List asked)
    {
        int percent = progress();
        if (percent == 100)
        {
            this.stored = this.bdfName;
        }
        StringBuffer text = new StringBuffer("<status>");
        for (int i = 0; i < asked.size(); i++)
        {
            text.append("<channel ctx=\"").append(asked.get(i)).append('"');
            if (this.uploadChannels == null || !this.uploadChannels.contains(asked.get(i)))
            {
                text.append(" ctl=\"0\"/>");
            }
            else
            {
                String ctl = percent < 0 ? "1" : percent < 100 ? "2" : "3";
                text.append(" ctl=\"" + ctl + "\" pcnt=\"" + Math.max(percent, 0) + "\"/>");
            }
        }
        return text.append("</status>").toString();
    }

    /** The programming's percentage, or -1 while files are still to come. */
    private int progress()
    {
        if (this.uploadChannels == null || this.programmingStart < 0)
        {
            return -1;
        }
        long elapsed = System.currentTimeMillis() - this.programmingStart;
        return (int) Math.min(100, elapsed * 100 / this.programmingMillis);
    }

    private void activate(HttpExchange exchange, String mode) throws IOException
    {
        int percent = progress();
        if (this.uploadChannels != null && percent < 100)
        {
            reply(exchange, 409, "<error>upload under way</error>");
            return;
        }
        if (percent == 100)
        {
            this.stored = this.bdfName;
        }
        if ("activate_secondary".equals(mode))
        {
            this.secondary = this.stored;
        }
        else
        {
            this.primary = this.stored;
        }
        System.out.println("Upload service: primary " + this.primary + ", secondary " + this.secondary);
        reply(exchange, 200, "<activate primary=\"" + this.primary + "\" secondary=\"" + this.secondary + "\"/>");
    }

    private static Map parse(String query) throws IOException
    {
        Map params = new HashMap();
        String[] pairs = query == null ? new String[0] : query.split("&");
        for (int i = 0; i < pairs.length; i++)
        {
            int equals = pairs[i].indexOf('=');
            if (equals > 0)
            {
                params.put(pairs[i].substring(0, equals), URLDecoder.decode(pairs[i].substring(equals + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void reply(HttpExchange exchange, int code, String xml) throws IOException
    {
        DeviceStub.reply(exchange, code, xml.getBytes("UTF-8"));
    }
}
