package unnamed;

import java.io.IOException;

import wmt.common.framework.Model;

// The application's session with the device: open while the device answers, busy while it is asked; close ends it
// and an update that finds the device answering again resumes it.
public class StatusModel extends Model {
    private final DeviceContext context;
    private volatile boolean busy;
    private volatile boolean open;
    private volatile String description = "";

    public StatusModel(DeviceContext context) {
        this.context = context;
        update();
    }

    public boolean isModelValid() {
        return context != null;
    }

    public boolean isBusy() {
        return busy;
    }

    public boolean isOpen() {
        return open;
    }

    /** The device's address, with its description when detailed. */
    public String getText(boolean detailed) {
        return detailed ? context.getDeviceName() + " - " + description : context.getDeviceName();
    }

    /** Asks the device again on a worker thread. */
    public void update() {
        if (context == null) {
            return;
        }
        busy = true;
        fireModelChanged();
        new Thread(new Runnable() {
            public void run() {
                try {
                    description = String.valueOf(context.getManager().get("1.3.6.1.2.1.1.1.0"));
                    context.resume();
                    open = true;
                } catch (IOException e) {
                    open = false;
                }
                busy = false;
                fireModelChanged();
            }
        }, "status-model").start();
    }

    /** Ends the session: stops polling and closes the device connection. */
    public void close() {
        context.close();
        open = false;
        fireModelChanged();
    }
}
