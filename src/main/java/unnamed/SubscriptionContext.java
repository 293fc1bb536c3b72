package unnamed;

/** A device context for the alarm subscriptions' tables; it shares the device of its parent. */
public class SubscriptionContext extends DeviceContext {
    public SubscriptionContext(DeviceContext parent) {
        super(parent);
    }
}
