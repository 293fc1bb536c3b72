package portal.alarms.alarmactions;

/** An alarm action that makes alarm events. */
public interface EventFactory extends AlarmAction {
}
