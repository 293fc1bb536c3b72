/*
 * Reads the device's system description once, on a worker thread started by the constructor. It
 * then builds the support text and notifies listeners. Without a context no thread starts and the
 * model never becomes valid.
 */
package unnamed;

import java.io.IOException;

import wmt.common.framework.Model;

// What customer support asks for: the connected device's address and description, read on a worker thread.
public class SupportModel extends Model {
    private final DeviceContext context;
    /**
     * Volatile because the worker thread writes it and other threads read it.
     */
    private volatile String supportText;

    public SupportModel(final DeviceContext context) {
        this.context = context;
        if (context != null) {
            new Thread(new Runnable() {
                public void run() {
                    String description;
                    try {
                        description = String.valueOf(context.getManager().get("1.3.6.1.2.1.1.1.0"));
                    } catch (IOException e) {
                        // A failed read still gives a text, with the error message in place of the
                        // description.
                        description = e.getMessage();
                    }
                    supportText = "Device " + context.getDeviceName() + ": " + description;
                    fireModelChanged();
                }
            }, "support-model").start();
        }
    }

    public boolean isModelValid() {
        // False until the worker thread has finished.
        return supportText != null;
    }

    public String getSupportText() {
        return supportText;
    }
}
