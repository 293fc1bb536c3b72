package unnamed;

import java.util.ArrayList;

import portal.publishers.Publisher;

// Smallest version for the ports area: the circuits of a context, registered once; the circuits area fills them.
public final class Circuits {
    private Circuits() {
    }

    public static Publisher getCircuits(Context context) {
        return (Publisher) context.cached(Circuits.class, new Publisher(new ArrayList()));
    }
}
