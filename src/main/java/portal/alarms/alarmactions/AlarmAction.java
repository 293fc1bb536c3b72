package portal.alarms.alarmactions;

/** An action the terminal takes on an alarm or event (smallest form: a type). */
public interface AlarmAction {
}
