package unnamed;

// Takes the lines a server sends over a connection, and learns when the connection is gone.
public interface Processor
{
    void process(String source, String line);

    void closed(String source);
}
