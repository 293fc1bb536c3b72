/*
 * Accepts ring state 3 and passes ACTIVE as the first port state and INACTIVE as the second to the
 * panel's update.
 */
package unnamed;

import portal.publishers.StateHandler;
import wmt.common.framework.OptionalValue;

/** Ring state 3: the east port is blocked. */
public class StateThreeHandler implements StateHandler {
    public boolean accepts(Object value) {
        // Null and non-Number values fail the instanceof test and are refused rather than
        // throwing.
        return value instanceof Number && ((Number) value).intValue() == 3;
    }

    /**
     * The target must be a RingDetailPanel, or the cast throws.
     */
    public void apply(Object value, Object target) {
        ((RingDetailPanel) target).update(PortState.ACTIVE, OptionalValue.ABSENT, PortState.INACTIVE, OptionalValue.ABSENT);
    }
}
