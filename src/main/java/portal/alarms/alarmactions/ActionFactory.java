package portal.alarms.alarmactions;

import java.util.List;

/** Makes the action to take for a list of connections (links). */
public interface ActionFactory {
    AlarmAction createAction(List connections);
}
