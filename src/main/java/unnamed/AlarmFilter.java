package unnamed;

import portal.publishers.Operand;
import wmt.common.framework.Alarm;
import wmt.common.framework.Severity;

// Which alarms a view shows: those at least as severe as its severity.
public class AlarmFilter implements Operand {
    private final Severity severity;

    public AlarmFilter(Severity severity) {
        this.severity = severity;
    }

    public final Severity getSeverity() {
        return severity;
    }

    /** This filter with another severity. */
    public AlarmFilter forSeverity(Severity other) {
        return new AlarmFilter(other);
    }

    public boolean accepts(Alarm alarm) {
        return severity.admits(alarm.getAction());
    }
}
