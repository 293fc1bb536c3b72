package unnamed;

import java.util.ArrayList;

import portal.publishers.Publisher;

// Smallest version for the ports area: the circuits of a context, registered once; the circuits area fills them.
public final class Circuits {
    private Circuits() {
    }

    public static Publisher getCircuits(Context context) {
        Publisher circuits = (Publisher) context.lookup(Circuits.class);
        return circuits != null ? circuits : (Publisher) context.register(Circuits.class, new Publisher(new ArrayList()));
    }
}
