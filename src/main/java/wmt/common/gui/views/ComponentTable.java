package wmt.common.gui.views;

/**
 * The lock on the table of components: many readers, one writing owner at a time. A lock returns
 * the time it was taken.
 */
public final class ComponentTable
{
    private static final Object LOCK = new Object();
    private static String writer;
    private boolean writing;

    public static String getOwner()
    {
        return System.getProperty("user.name");
    }

    public long acquireReadLock() throws ComponentTableLockException
    {
        return System.currentTimeMillis();
    }

    public long acquireWriteLock() throws ComponentTableLockException
    {
        synchronized (LOCK)
        {
            if (writer != null)
            {
                throw new ComponentTableLockException(writer);
            }
            writer = getOwner();
            writing = true;
            return System.currentTimeMillis();
        }
    }

    public void release()
    {
        synchronized (LOCK)
        {
            if (writing)
            {
                writer = null;
                writing = false;
            }
        }
    }
}
