package unnamed;

import syviza.definition.FakeDefinition;
import wmt.common.framework.Model;

// Changes a user role's password on the device (one SNMP SET on a worker thread) and tells whether it took.
public class AuthService extends Model {
    private final DeviceContext context;
    private volatile boolean changeSuccessful;

    public AuthService(DeviceContext context) {
        this.context = context;
    }

    public boolean isModelValid() {
        return context != null;
    }

    public boolean isChangeSuccessful() {
        return changeSuccessful;
    }

    /** Sends the new password; listeners hear when the device has answered. */
    public void changePassword(final UserRole role, final String password) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    RequestBatch batch = new RequestBatch();
                    VarBinding binding = new VarBinding(AgentTarget.WRITE, new FakeDefinition(role.getPasswordObject()), 0);
                    binding.setValue(password);
                    batch.add(binding);
                    context.getManager().set(batch);
                    changeSuccessful = true;
                } catch (Exception e) {
                    changeSuccessful = false;
                }
                fireModelChanged();
            }
        }, "password-change").start();
    }
}
