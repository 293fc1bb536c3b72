/*
 * While started, a daemon timer runs a round every PERIOD milliseconds. A round tells the activity
 * listeners true, runs the constructor's callback, then the added callbacks, then the dispatch
 * listeners, and finally tells the activity listeners false. Registration, start and stop
 * synchronize on the instance. A round works on snapshots taken under that lock, so callbacks run
 * without holding it. The registered services are consulted only for the status report.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import wmt.common.framework.ActivityListener;
import wmt.common.framework.Callback;
import wmt.common.framework.DispatchListener;
import wmt.common.framework.ServiceModel;
import wmt.common.framework.StatusLevel;

// Runs a notification round every few seconds while started: its callback, the added callbacks, then the dispatch listeners.
public final class ListenerDispatcher {
    /**
     * The time between rounds in milliseconds, and also the delay before the first round when
     * start is not immediate.
     */
    static final int PERIOD = 5000;

    private final Callback callback;
    private final List callbacks = new ArrayList();
    private final List dispatchListeners = new ArrayList();
    private final List activityListeners = new ArrayList();
    private final List services = new ArrayList();
    private Timer timer;

    public ListenerDispatcher(Callback callback) {
        this.callback = callback;
    }

    /** Starts the rounds; with immediate, the first one runs at once. */
    public synchronized void start(boolean immediate) {
        // A second start while running is ignored, so there is only ever one timer and one
        // schedule.
        if (timer == null) {
            // The true flag makes the timer thread a daemon, so it does not keep the JVM running.
            timer = new Timer("model-listeners", true);
            timer.schedule(new TimerTask() {
                public void run() {
                    dispatch();
                }
            }, immediate ? 0 : PERIOD, PERIOD);
        }
    }

    public synchronized void stop() {
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so it is dropped and the next start
            // creates a new one.
            timer.cancel();
            timer = null;
        }
    }

    void dispatch() {
        Object[] activity;
        Object[] round;
        Object[] dispatched;
        // The lists are copied under the lock, so listeners added during a round take part only
        // from the next round.
        synchronized (this) {
            activity = activityListeners.toArray();
            round = callbacks.toArray();
            dispatched = dispatchListeners.toArray();
        }
        for (int i = 0; i < activity.length; i++) {
            ((ActivityListener) activity[i]).activityChanged(true);
        }
        callback.run();
        for (int i = 0; i < round.length; i++) {
            ((Callback) round[i]).run();
        }
        for (int i = 0; i < dispatched.length; i++) {
            ((DispatchListener) dispatched[i]).dispatched();
        }
        for (int i = 0; i < activity.length; i++) {
            ((ActivityListener) activity[i]).activityChanged(false);
        }
    }

    public synchronized void addDispatchListener(DispatchListener listener) {
        dispatchListeners.add(listener);
    }

    public synchronized void addActivityListener(ActivityListener listener) {
        activityListeners.add(listener);
    }

    public synchronized void addCallback(Callback listener) {
        callbacks.add(listener);
    }

    public synchronized void addService(ServiceModel service) {
        services.add(service);
    }

    public synchronized void removeService(ServiceModel service) {
        services.remove(service);
    }

    /** FAILED while stopped, WARNING while a service is not ready, else OK. */
    public synchronized StatusLevel getStatus() {
        // A stopped dispatcher reports FAILED whatever its services say; otherwise the first
        // service that is not ready makes it WARNING.
        if (timer == null) {
            return StatusLevel.FAILED;
        }
        for (int i = 0; i < services.size(); i++) {
            if (!((ServiceModel) services.get(i)).isServiceReady()) {
                return StatusLevel.WARNING;
            }
        }
        return StatusLevel.OK;
    }
}
