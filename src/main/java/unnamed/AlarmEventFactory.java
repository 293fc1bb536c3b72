/*
 * Builds the alarm event record passed to the alarm action code for a table configuration panel.
 * With a non-empty list, every setting except the level is copied from the last record in the
 * list, so later records win. The level always comes from the owner panel. With an empty list, the
 * mode is read from the owner's stored-mode publisher and also written back to the owner's
 * selectedMode before a level-and-mode event is built.
 */
package unnamed;

import java.util.List;

import portal.alarms.alarmactions.EventFactory;
import portal.publishers.DataRecord;
import syviza.definition.AlarmKeys;

final class AlarmEventFactory implements EventFactory {
	private TableConfigPanel owner;

	AlarmEventFactory(final TableConfigPanel owner) {
		this.owner = owner;
	}

	/**
	 * Each key read from the last record is cast to NumericValue or Boolean, so a missing key or a
	 * value of another type fails with an exception rather than falling back to a default. The
	 * description is empty and the target list is an empty array.
	 */
	public final DataRecord createAlarmEvent(final List events) {
		AlarmEvent alarmEvent;
		if (events.size() > 0) {
			alarmEvent = new AlarmEvent(AlarmLevel.fromCode(this.owner.level.intValue()), "",
					AlarmMode.fromCode(((NumericValue) ((DataRecord) events.get(events.size() - 1)).get(AlarmKeys.MODE)).intValue()), new AlarmTarget[0],
					((NumericValue) ((DataRecord) events.get(events.size() - 1)).get(AlarmKeys.THRESHOLD)).intValue(),
					((Boolean) ((DataRecord) events.get(events.size() - 1)).get(AlarmKeys.ENABLED)).booleanValue(),
					((NumericValue) ((DataRecord) events.get(events.size() - 1)).get(AlarmKeys.DELAY)).intValue(),
					ActionType.fromCode(((NumericValue) ((DataRecord) events.get(events.size() - 1)).get(AlarmKeys.ACTION_TYPE)).intValue()),
					((Boolean) ((DataRecord) events.get(events.size() - 1)).get(AlarmKeys.NOTIFY)).booleanValue(),
					((Boolean) ((DataRecord) events.get(events.size() - 1)).get(AlarmKeys.LATCHED)).booleanValue(),
					((Boolean) ((DataRecord) events.get(events.size() - 1)).get(AlarmKeys.AUDIBLE)).booleanValue(),
					((NumericValue) ((DataRecord) events.get(events.size() - 1)).get(AlarmKeys.REPEAT_COUNT)).intValue(),
					((Boolean) ((DataRecord) events.get(events.size() - 1)).get(AlarmKeys.AUTO_ACKNOWLEDGE)).booleanValue(),
					((NumericValue) ((DataRecord) events.get(events.size() - 1)).get(AlarmKeys.PRIORITY)).intValue());
		}
		else {
			// Only this branch changes the owner: selectedMode is overwritten as a side effect of
			// creating the event.
			final NumericValue levelFromDb = (NumericValue) this.owner.config.publisherFor(AlarmKeys.STORED_MODE)
					.getValue();
			this.owner.selectedMode = AlarmMode.fromCode(levelFromDb.intValue());
			alarmEvent = new AlarmEvent(AlarmLevel.fromCode(this.owner.level.intValue()), this.owner.selectedMode);
		}
		// Either event is turned into a new DataRecord built from its fields, so the caller gets a
		// record, not the AlarmEvent.
		return new DataRecord(alarmEvent.getFields());
	}
}
