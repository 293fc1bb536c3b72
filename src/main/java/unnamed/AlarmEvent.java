/*
 * Packs an alarm action's settings into one map keyed by AlarmKeys. Enumerations are stored as
 * their device codes wrapped in NumericValue, flags as boxed Booleans, and text and targets as
 * given, so every event carries all fourteen keys.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import syviza.definition.AlarmKeys;

// An alarm event an alarm action raises: its level, mode and settings, as fields by AlarmKeys (enumerations by code).
public final class AlarmEvent {
    private final Map fields = new HashMap();

    public AlarmEvent(AlarmLevel level, String text, AlarmMode mode, AlarmTarget[] targets, int threshold,
            boolean enabled, int delay, ActionType actionType, boolean notify, boolean latched, boolean audible,
            int repeatCount, boolean autoAcknowledge, int priority) {
        // A null level, mode or actionType throws NullPointerException, because getCode is called
        // on it; WARNING, for example, is stored as NumericValue(1).
        fields.put(AlarmKeys.LEVEL, new NumericValue(level.getCode()));
        fields.put(AlarmKeys.TEXT, text);
        fields.put(AlarmKeys.MODE, new NumericValue(mode.getCode()));
        // The array itself is stored, not a copy, so later changes to it show in the map.
        fields.put(AlarmKeys.TARGETS, targets);
        fields.put(AlarmKeys.THRESHOLD, new NumericValue(threshold));
        fields.put(AlarmKeys.ENABLED, Boolean.valueOf(enabled));
        fields.put(AlarmKeys.DELAY, new NumericValue(delay));
        fields.put(AlarmKeys.ACTION_TYPE, new NumericValue(actionType.getCode()));
        fields.put(AlarmKeys.NOTIFY, Boolean.valueOf(notify));
        fields.put(AlarmKeys.LATCHED, Boolean.valueOf(latched));
        fields.put(AlarmKeys.AUDIBLE, Boolean.valueOf(audible));
        fields.put(AlarmKeys.REPEAT_COUNT, new NumericValue(repeatCount));
        fields.put(AlarmKeys.AUTO_ACKNOWLEDGE, Boolean.valueOf(autoAcknowledge));
        fields.put(AlarmKeys.PRIORITY, new NumericValue(priority));
    }

    /** An event of this level and mode with no text, targets or settings. */
    public AlarmEvent(AlarmLevel level, AlarmMode mode) {
        // Defaults are empty text, no targets, zero for every number, false for every flag and
        // ActionType.NONE, so readers still find every key.
        this(level, "", mode, new AlarmTarget[0], 0, false, 0, ActionType.NONE, false, false, false, 0, false, 0);
    }

    /**
     * Returns the live map, so a caller's changes alter this event.
     */
    public Map getFields() {
        return fields;
    }
}
