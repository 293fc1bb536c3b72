package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import portal.publishers.Publisher;

// The client side of the market-data protocol: turns "DATA <type> <payload>" lines from a server
// into the values of the subscribed publishers, each at most as often as its throttle allows.
public final class DataFeed implements Processor
{
    private final List m_feeds = new ArrayList();
    private final Map m_latest = new HashMap();
    private final Timer m_timer = new Timer("market-throttle", true);

    public synchronized Publisher subscribe(Subscription subscription)
    {
        Feed feed = new Feed(subscription);
        m_feeds.add(feed);
        String key = subscription.getAddress() + " " + subscription.getType();
        if (m_latest.containsKey(key))
            feed.offer(m_latest.get(key), true);
        return feed;
    }

    /** Lines other than DATA lines are ignored. */
    public synchronized void process(String source, String line)
    {
        if (!line.startsWith("DATA "))
            return;
        int space = line.indexOf(' ', 5);
        String type = space < 0 ? line.substring(5) : line.substring(5, space);
        String payload = space < 0 ? "" : line.substring(space + 1);
        m_latest.put(source + " " + type, payload);
        for (int i = 0; i < m_feeds.size(); i++)
        {
            Feed feed = (Feed) m_feeds.get(i);
            if (feed.matches(source, type))
                feed.offer(payload, false);
        }
    }

    /** The server's data is gone: every publisher of it gets null at once. */
    public synchronized void closed(String source)
    {
        for (int i = 0; i < m_feeds.size(); i++)
        {
            Feed feed = (Feed) m_feeds.get(i);
            if (feed.subscription.getAddress().equals(source))
            {
                m_latest.remove(source + " " + feed.subscription.getType());
                feed.offer(null, true);
            }
        }
    }

    /** The publisher of one subscription; a value that comes too soon waits for the throttle. */
    private final class Feed extends Publisher
    {
        final Subscription subscription;
        private long m_lastPublished;
        private Object m_pending;
        private TimerTask m_task;

        Feed(Subscription subscription)
        {
            this.subscription = subscription;
        }

        boolean matches(String source, String type)
        {
            return subscription.getAddress().equals(source)
                && subscription.getType().name().equals(type);
        }

        void offer(Object value, boolean now)
        {
            long time = System.currentTimeMillis();
            long wait = m_lastPublished + subscription.getThrottle() - time;
            if (now || wait <= 0)
            {
                if (m_task != null)
                    m_task.cancel();
                m_task = null;
                m_lastPublished = time;
                publish(value);
                return;
            }
            m_pending = value;
            if (m_task == null)
            {
                m_task = new TimerTask()
                {
                    public void run()
                    {
                        synchronized (DataFeed.this)
                        {
                            if (m_task == this)
                                offer(m_pending, true);
                        }
                    }
                };
                m_timer.schedule(m_task, wait);
            }
        }
    }
}
