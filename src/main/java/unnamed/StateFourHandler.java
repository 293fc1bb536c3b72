package unnamed;

import portal.publishers.StateHandler;
import wmt.common.framework.OptionalValue;

/** Any other ring state (the default): neither port is taken to forward. */
public class StateFourHandler implements StateHandler {
    public boolean accepts(Object value) {
        return true;
    }

    public void apply(Object value, Object target) {
        ((RingDetailPanel) target).update(PortState.INACTIVE, OptionalValue.ABSENT, PortState.INACTIVE, OptionalValue.ABSENT);
    }
}
