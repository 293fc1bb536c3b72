package portal.alarms.alarmactions;

import java.util.List;

import portal.publishers.DataRecord;

/** The action a table's alarm-action column takes: an alarm event made from a row's events. */
public interface AlarmAction {
    DataRecord createAlarmEvent(List events);
}
