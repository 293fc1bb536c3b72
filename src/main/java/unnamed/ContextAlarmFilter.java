package unnamed;

// The alarm filter of a subscription context.
final class ContextAlarmFilter extends AlarmFilter {
    ContextAlarmFilter(SubscriptionContext context) {
        super(context.getFilter().getSeverity());
    }
}
