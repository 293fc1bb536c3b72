package portal.config.ethernet.policer;

import portal.publishers.Notifier;

import unnamed.Context;
import unnamed.PortKeys;

/** The device state the LSP panel follows: its set of ports. */
final class StateSource {
    private StateSource() {
    }

    static Notifier create(Context context) {
        return PortKeys.forContext(context);
    }
}
