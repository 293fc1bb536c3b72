/*
 * Accepts a ring state of exactly 1 and then shows both ring ports as active, with no optional
 * values.
 */
package unnamed;

import portal.publishers.StateHandler;
import wmt.common.framework.OptionalValue;

/** Ring state 1: the ring is whole: both ports forward. */
public class StateOneHandler implements StateHandler {
    public boolean accepts(Object value) {
        // intValue narrows any Number, so a Long 1 or a Double 1.9 matches as well.
        return value instanceof Number && ((Number) value).intValue() == 1;
    }

    /**
     * The target must be a RingDetailPanel; anything else throws ClassCastException.
     */
    public void apply(Object value, Object target) {
        ((RingDetailPanel) target).update(PortState.ACTIVE, OptionalValue.ABSENT, PortState.ACTIVE, OptionalValue.ABSENT);
    }
}
