/*
 * Accepts every value other than the ChannelStatus.NONE constant, and the check is by reference,
 * not by equals.
 */
package portal.diagnostics.ethernet;

import portal.publishers.ValuePredicate;

final class NotNullPredicate implements ValuePredicate {
    NotNullPredicate(ChannelDiagnostics owner) {
    }

    public final boolean test(Object target) {
        if (target != ChannelStatus.NONE) {
            return true;
        } else {
            return false;
        }
    }
}
