// Stand-in for the market-data server (not the server's software): a small program that serves
// the plain line protocol the program's DataFeed/ServerConnection speak on a loopback TCP port,
// with values from the scripted steps of a data file.
package market;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Protocol: the client sends "LOGIN owner session"; the server then sends "DATA TYPE payload"
 * for every value it holds, and again for each value that changes. The data file lists steps of
 * "TYPE payload" lines separated by "---"; the first step is loaded at start, step() applies the
 * next one (round and round), set() changes one value.
 */
public final class MarketStub
{
    private final List steps = new ArrayList();
    private final Map values = new LinkedHashMap();
    private final List clients = new ArrayList();
    private ServerSocket server;
    private int next;

    public MarketStub(File data) throws IOException
    {
        Map step = new LinkedHashMap();
        List lines = Files.readAllLines(data.toPath(), StandardCharsets.UTF_8);
        for (int i = 0; i < lines.size(); i++)
        {
            String line = ((String) lines.get(i)).trim();
            if (line.equals("---"))
            {
                steps.add(step);
                step = new LinkedHashMap();
            }
            else if (line.length() > 0 && !line.startsWith("#"))
            {
                int space = line.indexOf(' ');
                step.put(space < 0 ? line : line.substring(0, space), space < 0 ? "" : line.substring(space + 1));
            }
        }
        steps.add(step);
        step();
    }

    /** Usage: MarketStub [port [data-file [seconds-per-step]]]; 17070, stubs/market/market.data, 5. */
    public static void main(String[] args) throws IOException
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 17070;
        final MarketStub stub = new MarketStub(new File(args.length > 1 ? args[1] : "stubs/market/market.data"));
        int seconds = args.length > 2 ? Integer.parseInt(args[2]) : 5;
        stub.start(port);
        System.out.println("Market stand-in on 127.0.0.1:" + stub.getPort()
            + "; a step every " + seconds + " s; type \"set TYPE payload\" or \"step\"");
        if (seconds > 0)
        {
            new Timer("steps").schedule(new TimerTask()
            {
                public void run()
                {
                    stub.step();
                }
            }, seconds * 1000L, seconds * 1000L);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            String[] parts = line.trim().split(" ", 3);
            if (parts[0].equals("set") && parts.length > 1)
                stub.set(parts[1], parts.length > 2 ? parts[2] : "");
            else if (parts[0].equals("step"))
                stub.step();
        }
    }

    /** Starts serving on the loopback address; port 0 takes a free one. */
    public void start(int port) throws IOException
    {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    while (true)
                        serve(server.accept());
                }
                catch (IOException e)
                {
                    // stopped
                }
            }
        }, "market-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int getPort()
    {
        return server.getLocalPort();
    }

    /** Applies the next step of the script. */
    public synchronized void step()
    {
        Map step = (Map) steps.get(next);
        next = (next + 1) % steps.size();
        Object[] types = step.keySet().toArray();
        for (int i = 0; i < types.length; i++)
            set((String) types[i], (String) step.get(types[i]));
    }

    /** Changes one value and sends it to every logged-in client if it differs. */
    public synchronized void set(String type, String payload)
    {
        if (payload.equals(values.put(type, payload)))
            return;
        for (int i = 0; i < clients.size(); i++)
            ((PrintWriter) clients.get(i)).println("DATA " + type + " " + payload);
    }

    /** Closes the port and every client's link. */
    public synchronized void stop() throws IOException
    {
        server.close();
        for (int i = 0; i < clients.size(); i++)
            ((PrintWriter) clients.get(i)).close();
        clients.clear();
    }

    private void serve(final Socket socket)
    {
        Thread reader = new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                        StandardCharsets.UTF_8));
                    PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
                    for (String line = in.readLine(); line != null; line = in.readLine())
                    {
                        if (line.startsWith("LOGIN "))
                            login(out);
                    }
                }
                catch (IOException e)
                {
                    // the client went away
                }
            }
        }, "market-client");
        reader.setDaemon(true);
        reader.start();
    }

    private synchronized void login(PrintWriter out)
    {
        Object[] types = values.keySet().toArray();
        for (int i = 0; i < types.length; i++)
            out.println("DATA " + types[i] + " " + values.get(types[i]));
        clients.add(out);
    }
}
