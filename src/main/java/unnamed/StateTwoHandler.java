/*
 * Handles ring state 2: accepts a number whose int value is 2, then shows the first port inactive
 * and the second active on a RingDetailPanel.
 */
package unnamed;

import portal.publishers.StateHandler;
import wmt.common.framework.OptionalValue;

/** Ring state 2: the west port is blocked. */
public class StateTwoHandler implements StateHandler {
    public boolean accepts(Object value) {
        // intValue truncates, so 2.7 is accepted as well.
        return value instanceof Number && ((Number) value).intValue() == 2;
    }

    public void apply(Object value, Object target) {
        ((RingDetailPanel) target).update(PortState.INACTIVE, OptionalValue.ABSENT, PortState.ACTIVE, OptionalValue.ABSENT);
    }
}
