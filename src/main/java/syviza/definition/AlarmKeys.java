/*
 * Holds the alarm event's fields as shared Column constants, each keyed by its field name with the
 * "AlarmEvent." prefix. One FakeDefinition is added for the stored alarm-action mode. The class
 * holds only constants.
 */
package syviza.definition;

import portal.publishers.Column;

/** The fields of an alarm event, and the device object holding the stored alarm-action mode. */
public final class AlarmKeys {
    /**
     * Each column is built once when the class loads, so every user of AlarmKeys.LEVEL gets this
     * same instance.
     */
    public static final Column LEVEL = new Column("AlarmEvent.level");
    public static final Column TEXT = new Column("AlarmEvent.text");
    public static final Column MODE = new Column("AlarmEvent.mode");
    public static final Column TARGETS = new Column("AlarmEvent.targets");
    public static final Column THRESHOLD = new Column("AlarmEvent.threshold");
    public static final Column ENABLED = new Column("AlarmEvent.enabled");
    public static final Column DELAY = new Column("AlarmEvent.delay");
    public static final Column ACTION_TYPE = new Column("AlarmEvent.actionType");
    public static final Column NOTIFY = new Column("AlarmEvent.notify");
    public static final Column LATCHED = new Column("AlarmEvent.latched");
    public static final Column AUDIBLE = new Column("AlarmEvent.audible");
    public static final Column REPEAT_COUNT = new Column("AlarmEvent.repeatCount");
    public static final Column AUTO_ACKNOWLEDGE = new Column("AlarmEvent.autoAcknowledge");
    public static final Column PRIORITY = new Column("AlarmEvent.priority");
    /**
     * Unlike the columns, this is a FakeDefinition, and its key has no AlarmEvent prefix.
     */
    public static final FakeDefinition STORED_MODE = new FakeDefinition("PPP_ALARM_STORED_MODE");

    /**
     * The private constructor means the static fields are the only way in.
     */
    private AlarmKeys() {
    }
}
