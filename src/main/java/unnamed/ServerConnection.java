package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;
import wmt.common.framework.Connection;
import wmt.common.framework.ThreadContext;

// A line-based TCP link to a market-data server; its status is TRUE while the link is up.
public class ServerConnection implements Connection
{
    private final String m_owner;
    private final ThreadContext m_threads;
    private final byte m_channel;
    private final ValuePublisher m_status = new ValuePublisher(Boolean.FALSE);
    private String m_address = "";
    private Socket m_socket;
    private PrintWriter m_writer;

    public ServerConnection(String owner, ThreadContext threads, byte channel)
    {
        m_owner = owner;
        m_threads = threads;
        m_channel = channel;
    }

    public void connect(String host, int port) throws IOException
    {
        m_address = host + ":" + port;
        final Socket socket = new Socket();
        socket.connect(new InetSocketAddress(host, port), 3000);
        m_socket = socket;
        m_writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
            StandardCharsets.UTF_8), true);
        final BufferedReader reader = new BufferedReader(new InputStreamReader(
            socket.getInputStream(), StandardCharsets.UTF_8));
        m_status.setValue(Boolean.TRUE);
        opened();
        m_threads.start(new Runnable()
        {
            public void run()
            {
                try
                {
                    for (String line = reader.readLine(); line != null; line = reader.readLine())
                        received(line);
                }
                catch (IOException e)
                {
                    // the link is gone either way
                }
                m_status.setValue(Boolean.FALSE);
                closed();
            }
        }, "market-" + m_owner + "-" + m_channel);
    }

    public void close()
    {
        try
        {
            if (m_socket != null)
                m_socket.close();
        }
        catch (IOException e)
        {
            // already closed
        }
    }

    /** host:port of the server, set when connecting. */
    public String getAddress()
    {
        return m_address;
    }

    public Publisher getStatus()
    {
        return m_status;
    }

    public void send(String line)
    {
        if (m_writer != null)
            m_writer.println(line);
    }

    /** Called once the link is up; a plain connection sends nothing. */
    protected void opened()
    {
    }

    /** Called with each line the server sends; a plain connection drops them. */
    protected void received(String line)
    {
    }

    /** Called when the link is gone. */
    protected void closed()
    {
    }
}
