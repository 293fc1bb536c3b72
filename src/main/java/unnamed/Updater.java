/*
 * Runs the trigger periodically on a daemon timer. Start replaces any running timer and stop
 * cancels it, both under the updater's lock.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

import wmt.common.framework.Task;

/** Fires its trigger each period, from a daemon timer, until stopped. */
public class Updater {
    private final Trigger onRefresh;
    private Timer timer;

    public Updater(Trigger onRefresh) {
        this.onRefresh = onRefresh;
    }

    public synchronized void start(long periodMs) {
        // Cancels the old timer first, so only one timer is scheduled at a time.
        stop();
        final Task task = new RefreshTask(this);
        // A daemon thread, so a running timer does not keep the JVM alive.
        timer = new Timer("updater", true);
        // The first run comes after one full period, then one run every period.
        timer.schedule(new TimerTask() {
            public void run() {
                task.run();
            }
        }, periodMs, periodMs);
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Runs on the timer thread, outside the updater's lock.
     */
    void refresh() {
        onRefresh.fire();
    }
}
