package wmt.common.framework;

// Starts the background threads of the program's connections.
public class ThreadContext
{
    public Thread start(Runnable task, String name)
    {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }
}
