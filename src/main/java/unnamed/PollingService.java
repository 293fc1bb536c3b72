/*
 * Keeps a list of device sources and, on each refresh, asks the provider to refresh every one in
 * the order they were added, then fires the optional listener. start() runs refresh on a daemon
 * timer thread at once and then every period milliseconds; stop() cancels that timer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import wmt.common.framework.SourceProvider;

/** A service over device sources that it has read again, on refresh() or every period once started. */
public class PollingService {
    private final SourceProvider provider;
    private final Trigger listener;
    private final List sources = new ArrayList();
    private Timer timer;

    /** listener (may be null) fires after each refresh. */
    public PollingService(SourceProvider provider, Trigger listener) {
        this.provider = provider;
        this.listener = listener;
    }

    protected final void addSources(Object... added) {
        for (int i = 0; i < added.length; i++) {
            sources.add(added[i]);
        }
    }

    protected void refresh() {
        for (int i = 0; i < sources.size(); i++) {
            provider.refresh(sources.get(i));
        }
        if (listener != null) {
            listener.fire();
        }
    }

    public synchronized void start(long period) {
        // Cancelling any earlier timer first means repeated start calls leave just one schedule
        // running, at the newest period.
        stop();
        timer = new Timer("polling-service", true);
        timer.schedule(new TimerTask() {
            public void run() {
                refresh();
            }
        }, 0, period);
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
