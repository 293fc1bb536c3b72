/*
 * Keeps one answer-check publisher per device context: the first forDevice call registers it and
 * starts a daemon timer that publishes context.isOnline() at once and then every 5000 ms.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

import portal.publishers.Publisher;

/** Whether the device answers, checked every five seconds; one per device context. */
final class DeviceStatus extends Publisher {
    static DeviceStatus forDevice(final DeviceContext context) {
        // Holding the context's lock makes lookup and register one step, so racing first calls
        // start just one timer.
        synchronized (context) {
            DeviceStatus status = (DeviceStatus) context.lookup(DeviceStatus.class);
            if (status == null) {
                status = (DeviceStatus) context.register(DeviceStatus.class, new DeviceStatus());
                new Timer("device-status", true).schedule(new TimerTask() {
                    public void run() {
                        ((DeviceStatus) context.lookup(DeviceStatus.class)).publish(Boolean.valueOf(context.isOnline()));
                    }
                }, 0, 5000);
            }
            return status;
        }
    }

    boolean isOnline() {
        // False before the first publish and whenever the value is not Boolean.TRUE.
        return Boolean.TRUE.equals(getValue());
    }
}
